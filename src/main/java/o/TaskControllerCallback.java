package o;

/** The callback that holds a TaskController for CleanupRunnable to clear. */
class TaskControllerCallback {
    final TaskController controller;

    TaskControllerCallback(TaskController controller) {
        this.controller = controller;
    }
}
