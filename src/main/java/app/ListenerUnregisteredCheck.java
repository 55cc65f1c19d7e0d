/*
 * Turns a false Boolean task result into an ApiException with status code 13, and otherwise
 * completes with null.
 */
package app;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class ListenerUnregisteredCheck implements Continuation
{
    @Override
    public final java.lang.Object then(final Task task) throws ApiException {
        // A null result fails here on unboxing.
        if (!(Boolean) task.getResult()) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }
}
