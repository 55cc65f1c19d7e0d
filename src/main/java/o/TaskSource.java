package o;

public class TaskSource<TResult> {
    /**
     * getTask returns this same object, so a task obtained earlier sees any later result or
     * exception. The try variants report success as a boolean.
     */
    private final getLocationY<TResult> completionSource = new getLocationY<>();

    public void setResult(TResult result) {
        completionSource.IconCompatParcelizer(result);
    }

    public boolean trySetResult(TResult result) {
        return completionSource.RemoteActionCompatParcelizer(result);
    }

    public void setException(Exception exception) {
        completionSource.RemoteActionCompatParcelizer(exception);
    }

    public boolean trySetException(Exception exception) {
        return completionSource.MediaBrowserCompat$CustomActionResultReceiver(exception);
    }

    public checkUriPermission<TResult> getTask() {
        return completionSource;
    }
}
