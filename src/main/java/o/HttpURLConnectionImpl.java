package o;

import java.util.concurrent.TimeUnit;

final class HttpURLConnectionImpl implements ApiResult.Callback {

    private final ApiResult apiResult;
    private final TaskApi taskApi;
    private final ResultConverter.Success successConverter;
    private final ResultConverter.Failure failureConverter;

    HttpURLConnectionImpl(
        ApiResult apiResult,
        TaskApi taskApi,
        ResultConverter.Success successConverter,
        ResultConverter.Failure failureConverter) {
        this.apiResult = apiResult;
        this.taskApi = taskApi;
        this.successConverter = successConverter;
        this.failureConverter = failureConverter;
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.Status status) {
        // On success, await with a zero timeout reads the result without waiting. Otherwise the
        // task fails with the converted status.
        if (status.MediaBrowserCompat$CustomActionResultReceiver()) {
            Result result = apiResult.await(0L, TimeUnit.MILLISECONDS);
            taskApi.setResult(successConverter.convert(result));
            return;
        }
        taskApi.setException(failureConverter.convert(status));
    }
}
