package o;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * A task continued with another task (the served play-services-tasks keeps its own obfuscated): once
 * the source task succeeds, {@link ContinuationRunner} applies the continuation to its result, and
 * the task it returns completes this one with its outcome.
 */
final class save implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    final ResultMapper read;
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<Object> completion = new TaskCompletionSource<>(cancellation.getToken());

    save(ResultMapper continuation) {
        this.read = continuation;
    }

    /** Continues the source task once it completes, on the executor. */
    Task<Object> continueAfter(Executor executor, final Task<?> source) {
        source.addOnCompleteListener(executor, done -> new ContinuationRunner(this, source).run());
        return completion.getTask();
    }

    @Override
    public void onSuccess(Object result) {
        completion.trySetResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        MediaBrowserCompat$CustomActionResultReceiver(e);
    }

    @Override
    public void onCanceled() {
        IconCompatParcelizer();
    }

    void MediaBrowserCompat$CustomActionResultReceiver(Exception e) {
        completion.trySetException(e);
    }

    void IconCompatParcelizer() {
        cancellation.cancel();
    }
}
