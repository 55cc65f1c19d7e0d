package o;

import java.util.ArrayList;
import java.util.Map;

public abstract class ApiResponse<T> {
    public static final Companion Companion;
    private final int code;

    static {
        Companion = new Companion(null);
    }

    public ApiResponse(int code, agi marker) {
        this(code);
    }

    private ApiResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(agi marker) {
            this();
        }

        public final <T> ApiFailure<T> fromThrowable(Throwable error) {
            agl.MediaBrowserCompat$CustomActionResultReceiver(error, "error");
            String[] messages = new String[1];
            String message = error.getMessage();
            messages[0] = message == null ? "Unknown Error" : message;
            ArrayList list = acu.IconCompatParcelizer(messages);
            Map errors = ado.IconCompatParcelizer(new acb("unknown", list));
            return new ApiFailure<>(-1, errors, null, 4, null);
        }

        public final <T> ApiResponse<T> fromResponse(boo<T> response) {
            agl.MediaBrowserCompat$CustomActionResultReceiver(response, "response");
            int code = response.read();
            ApiResponse<T> result;
            if (response.MediaBrowserCompat$CustomActionResultReceiver()) {
                T body = response.RemoteActionCompatParcelizer();
                if (body == null) {
                    result = new ApiEmpty<>(code);
                } else {
                    String link = response.write().write("link");
                    result = new ApiSuccess<>(code, body, link);
                }
            } else {
                aof errorBody = response.IconCompatParcelizer();
                String errorJson;
                if (errorBody != null) {
                    errorJson = errorBody.write();
                } else {
                    errorJson = null;
                }
                Map errors;
                if (errorJson != null && errorJson.length() != 0) {
                    try {
                        errors = new getDrawingRect().MediaBrowserCompat$CustomActionResultReceiver(errorJson, ErrorResponse.class)
                                .getErrors();
                    } catch (Exception e) {
                        // An unparsable error body is reported with code -2.
                        code = -2;
                        String[] messages = {"Unknown Error"};
                        errors = ado.IconCompatParcelizer(new acb("unknown", acu.IconCompatParcelizer(messages)));
                    }
                } else {
                    String[] messages = {"Unknown Error"};
                    errors = ado.IconCompatParcelizer(new acb("unknown", acu.IconCompatParcelizer(messages)));
                }
                String upgradeUrl = response.write().write("App-Upgrade-URL");
                result = new ApiFailure<>(code, errors, upgradeUrl);
            }
            return result;
        }
    }
}
