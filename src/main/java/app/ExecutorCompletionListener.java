/*
 * Passes a successful task completion to a SuccessListener by posting a NotifySuccessRunnable on
 * the executor; unsuccessful completions are ignored. After cancel clears the listener under lock,
 * completions are dropped. getListener lets the runnable read the current listener.
 */
package app;

import java.util.concurrent.Executor;

final class ExecutorCompletionListener<TResult> implements TaskCallback<TResult> {
   private final Executor executor;
   private SuccessListener<? super TResult> listener;
   final java.lang.Object lock = new java.lang.Object();

   public ExecutorCompletionListener(final Executor executor, final SuccessListener<? super TResult> listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(final PendingTask<TResult> task) {
      if (task.isSuccessful()) {
         synchronized(this.lock) {
            if (this.listener == null) {
               return;
            }
         }

         // The executor is called after the synchronized block, so the lock is not held during
         // dispatch.
         this.executor.execute(new NotifySuccessRunnable(this, task));
      }
   }

   @Override
   public final void cancel() {
      synchronized(this.lock) {
         this.listener = null;
      }
   }

   static SuccessListener getListener(ExecutorCompletionListener completionListener) {
      return completionListener.listener;
   }
}
