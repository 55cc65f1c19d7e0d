package app;

import com.google.android.gms.common.api.Status;

final class ListenerUnregisteredCheck implements TaskContinuation
{
    @Override
    public final java.lang.Object then(final PendingTask task) throws StatusException {
        // A false result fails with status 13; a null result throws on unboxing.
        if (!(Boolean) task.getResult()) {
            throw new StatusException(new Status(13, "listener already unregistered"));
        }
        return null;
    }
}
