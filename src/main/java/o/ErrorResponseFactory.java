package o;

import java.util.List;
import java.util.Map;

import o.agl;

public final class ErrorResponseFactory {
    /**
     * The messages map is handed to SdkError as is, not copied.
     */
    public static final SdkError create(ErrorType errorType, int code, Map<String, ? extends List<String>> messages) {
        agl.MediaBrowserCompat$CustomActionResultReceiver(errorType, "$this$toSdkError");
        agl.MediaBrowserCompat$CustomActionResultReceiver(messages, "messages");
        return new SdkError(errorType, code, messages);
    }
}
