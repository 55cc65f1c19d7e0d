/*
 * Base of the API result types, holding the HTTP status code, with a companion that builds
 * results. fromResponse maps a 2xx response to ApiSuccess, or to ApiEmpty when there is no body,
 * and any other status to ApiFailure carrying an error map and the upgrade URL header;
 * fromThrowable maps an exception to an ApiFailure.
 */
package o;

import java.util.ArrayList;
import java.util.Map;

public abstract class ApiResponse<T> {
    public static final Companion Companion;
    private final int code;

    static {
        Companion = new Companion(null);
    }

    /**
     * Public entry point for subclasses; the marker argument is ignored and only the code is
     * stored.
     */
    public ApiResponse(int code, kotlin.jvm.internal.DefaultConstructorMarker marker) {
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

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final <T> ApiFailure<T> fromThrowable(Throwable error) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
            String[] messages = new String[1];
            String message = error.getMessage();
            // A null message falls back to "Unknown Error"; the failure uses code -1 and a map
            // from "unknown" to that single message.
            messages[0] = message == null ? "Unknown Error" : message;
            ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(messages);
            Map errors = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("unknown", list));
            return new ApiFailure<>(-1, errors, null, 4, null);
        }

        public final <T> ApiResponse<T> fromResponse(retrofit2.Response<T> response) throws java.io.IOException {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
            int code = response.code();
            ApiResponse<T> result;
            if (response.isSuccessful()) {
                T body = response.body();
                // A 2xx reply with no body, such as a 204, becomes ApiEmpty with the status code.
                if (body == null) {
                    result = new ApiEmpty<>(code);
                } else {
                    String link = response.headers().get("link");
                    result = new ApiSuccess<>(code, body, link);
                }
            } else {
                okhttp3.ResponseBody errorBody = response.errorBody();
                String errorJson;
                if (errorBody != null) {
                    // Reading the body consumes it and may throw IOException, which fromResponse
                    // passes on to its caller.
                    errorJson = errorBody.string();
                } else {
                    errorJson = null;
                }
                Map errors;
                if (errorJson != null && errorJson.length() != 0) {
                    try {
                        // A body that Gson maps to null, such as the text null, fails at getErrors
                        // and takes the -2 path as well.
                        errors = new com.google.gson.Gson().fromJson(errorJson, ErrorResponse2.class)
                                .getErrors();
                    } catch (Exception e) {
                        // An unparsable error body is reported with code -2.
                        code = -2;
                        String[] messages = {"Unknown Error"};
                        errors = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("unknown", kotlin.collections.CollectionsKt.arrayListOf(messages)));
                    }
                } else {
                    // A missing or empty body keeps the real status; for example, a 503 with no
                    // body gives code 503 and the single "Unknown Error" message.
                    String[] messages = {"Unknown Error"};
                    errors = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("unknown", kotlin.collections.CollectionsKt.arrayListOf(messages)));
                }
                String upgradeUrl = response.headers().get("App-Upgrade-URL");
                result = new ApiFailure<>(code, errors, upgradeUrl);
            }
            return result;
        }
    }
}
