package o;

import android.util.Log;

/** Runs measurement's upload tasks and takes their responses, one upload at a time. */
class UploadManager {
    private int runningTasks;
    private int lastStatus;

    synchronized void onTaskStart() {
        runningTasks++;
    }

    void runTask(Runnable task) {
        task.run();
    }

    synchronized void onTaskEnd() {
        runningTasks--;
    }

    synchronized boolean isRunning() {
        return runningTasks > 0;
    }

    /** A 2xx status with no error is a sent upload; anything else is logged as a failure. */
    synchronized void handleResponse(int status, Throwable error, byte[] body, String name) {
        lastStatus = status;
        if (error != null || status < 200 || status >= 300) {
            Log.w("FA", "Upload failed (" + name + "): status " + status, error);
        }
    }

    synchronized int getLastStatus() {
        return lastStatus;
    }
}
