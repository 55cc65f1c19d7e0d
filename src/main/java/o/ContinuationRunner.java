/*
 * Applies the listener's continuation to the result of the finished source task, then chains the
 * returned task's outcome back into the same listener. A RuntimeExecutionException is unwrapped to
 * its cause when that cause is an Exception. A cancellation goes to IconCompatParcelizer, and
 * other failures go to MediaBrowserCompat$CustomActionResultReceiver. A null returned task is
 * reported as a NullPointerException, because it cannot be chained.
 */
package o;

import java.util.concurrent.CancellationException;

final class ContinuationRunner implements Runnable {
	private final save listener;
	private final com.google.android.gms.tasks.Task source;

	ContinuationRunner(save listener, com.google.android.gms.tasks.Task source) {
		this.listener = listener;
		this.source = source;
	}

	@Override
	public final void run() {
		com.google.android.gms.tasks.Task next;
		try {
			next = listener.read.apply(source.getResult());
		} catch (com.google.android.gms.tasks.RuntimeExecutionException e) {
			// getResult wraps the source task's failure, so unwrapping passes the original
			// exception on to the listener.
			if (e.getCause() instanceof Exception) {
				listener.MediaBrowserCompat$CustomActionResultReceiver((Exception) e.getCause());
			} else {
				listener.MediaBrowserCompat$CustomActionResultReceiver(e);
			}
			return;
		} catch (CancellationException unused) {
			listener.IconCompatParcelizer();
			return;
		} catch (Exception e) {
			listener.MediaBrowserCompat$CustomActionResultReceiver(e);
			return;
		}
		if (next == null) {
			listener.MediaBrowserCompat$CustomActionResultReceiver(new NullPointerException("Continuation returned null"));
			return;
		}
		// Forward the outcome of the returned task to the listener
		next.addOnSuccessListener(enforceUriPermission.read, (com.google.android.gms.tasks.OnSuccessListener) listener);
		next.addOnFailureListener(enforceUriPermission.read, (com.google.android.gms.tasks.OnFailureListener) listener);
		next.addOnCanceledListener(enforceUriPermission.read, listener);
	}
}
