package app;

/** The host of background tasks; its worker does their work. */
class TaskHost {
    final TaskWorker worker;

    TaskHost(TaskWorker worker) {
        this.worker = worker;
    }
}
