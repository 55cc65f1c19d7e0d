/*
 * Bridges a PendingResult to a task: when the result's status arrives, the task completes with
 * either the converted result or the converted failure.
 */
package o;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

final class HttpURLConnectionImpl implements PendingResult.StatusListener {

    private final PendingResult apiResult;
    private final TaskCompletionSource taskApi;
    private final ResultConverter.Success successConverter;
    private final ResultConverter.Failure failureConverter;

    HttpURLConnectionImpl(
        PendingResult apiResult,
        TaskCompletionSource taskApi,
        ResultConverter.Success successConverter,
        ResultConverter.Failure failureConverter) {
        this.apiResult = apiResult;
        this.taskApi = taskApi;
        this.successConverter = successConverter;
        this.failureConverter = failureConverter;
    }

    @Override
    public final void onComplete(com.google.android.gms.common.api.Status status) {
        // On success the result is fetched with a zero timeout so the call does not wait, and the
        // success converter's output becomes the task result.
        if (status.isSuccess()) {
            Result result = apiResult.await(0L, TimeUnit.MILLISECONDS);
            taskApi.setResult(successConverter.convert(result));
            return;
        }
        // Any non-success status, including cancellation, becomes the task's exception through the
        // failure converter.
        taskApi.setException(failureConverter.convert(status));
    }
}
