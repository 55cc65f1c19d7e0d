package o;

public interface TaskScheduler {
   ScheduledJob<?> submit(JobRequest request);

   /**
    * Works like submit, but an existing ScheduledJob is passed along with the request.
    */
   ScheduledJob<?> submitWith(JobRequest request, ScheduledJob<?> job);

   void clear();

   void setListener(TaskScheduler.Listener listener);

   void cancel(int id);

   public interface Listener {
      void onResult(ScheduledJob<?> job);
   }

   /** A unit of work that the scheduler runs (TaskRunnable hands it to executors). */
   public interface Task {
      void perform();
   }
}
