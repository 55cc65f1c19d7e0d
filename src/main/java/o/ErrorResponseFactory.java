/*
 * Builds an SdkError from an error type, a numeric code and per-key message lists. The type and
 * messages are checked first, so a null one throws before any object is made.
 */
package o;

import java.util.List;
import java.util.Map;


public final class ErrorResponseFactory {
    public static final SdkError create(ErrorType errorType, int code, Map<String, ? extends List<String>> messages) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorType, "$this$toSdkError");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
        return new SdkError(errorType, code, messages);
    }
}
