/*
 * Error result carrying an ErrorType, a numeric code and messages grouped by key, with a list
 * under each key. message flattens every list into one string, one message per line.
 */
package o;

import java.util.List;
import java.util.Map;


public final class SdkError {
    private final int code;
    private final Map<String, List<String>> messages;
    private final ErrorType type;

    public SdkError(ErrorType errorType, int code, Map<String, ? extends List<String>> messages) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorType, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
        this.type = errorType;
        this.code = code;
        // The cast only changes the generic type, and the map passed in is stored as it is.
        this.messages = (Map<String, List<String>>) (Map) messages;
    }

    public final ErrorType getType() {
        return this.type;
    }

    public final int getCode() {
        return this.code;
    }

    public final String message() {
        // Each value list is joined by MessageJoiner, then the results are joined with newlines.
        // For example, {a: [x, y], b: [z]} gives "x\ny\nz", following the map's iteration order.
        return kotlin.collections.CollectionsKt.joinToString((Iterable) this.messages.values(), (CharSequence) "\n", "", "", -1, "...", MessageJoiner.INSTANCE);
    }
}
