/*
 * A failed response: it passes its status code and null to ApiResponse, and keeps the server's
 * error messages grouped by key and an upgrade URL.
 */
package o;

import java.util.List;
import java.util.Map;

public final class ApiFailure<T> extends ApiResponse<T> {
    private final Map<String, List<String>> errors;
    private final String upgradeUrl;

    public ApiFailure(int code, Map<String, List<String>> errors, String upgradeUrl) {
        super(code, null);
        this.errors = errors;
        this.upgradeUrl = upgradeUrl;
    }

    // Bit 4 of the mask leaves upgradeUrl null.
    public ApiFailure(int code, Map<String, List<String>> errors, String upgradeUrl, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // With a mask of 4, 5, 6 or 7 the given URL is dropped; a mask of 0 to 3 keeps it.
        this(code, errors, (mask & 4) != 0 ? null : upgradeUrl);
    }

    public final Map<String, List<String>> getErrors() {
        return errors;
    }

    public final String getUpgradeUrl() {
        return upgradeUrl;
    }
}
