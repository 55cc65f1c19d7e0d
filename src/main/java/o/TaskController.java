package o;

/** A controller of one running task; CleanupRunnable drops its task and marks it cleared. */
class TaskController {
    Object task;
    boolean cleared;

    static void access$2800(TaskController controller, Object task) {
        controller.task = task;
    }

    static void onCleared(TaskController controller) {
        controller.cleared = true;
    }
}
