/*
 * Drains a connection's queue of pending requests, sending each one to the remote messenger in
 * turn. On each pass, under the connection's lock, it checks that state is 2. It then either calls
 * onQueueEmpty and stops when nothing is left, or moves the next request into activeRequests by id
 * and schedules a 30-second timeout for it. The message is built and sent outside the lock, and a
 * RemoteException is reported through onError with code 2 before the loop checks the state again.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

/**
 * Sends the pending requests of a connection one after another until the
 * queue is empty or the connection leaves state 2.
 */
final class RequestSender implements Runnable
{
    RequestSender(final MessengerConnection connection) {
        this.connection = connection;
    }
    
    @Override
    public final void run() {
        final MessengerConnection connection = this.connection;
        while (true) {
            final ServiceRequest request;
            synchronized (connection) {
                if (connection.state != 2) {
                    return;
                }
                if (connection.pendingRequests.isEmpty()) {
                    connection.onQueueEmpty();
                    return;
                }
                // The request is registered and its timeout is scheduled before its message
                // leaves.
                request = connection.pendingRequests.poll();
                connection.activeRequests.put(request.requestId, request);
                connection.clientHolder.scheduler.schedule(new RequestTimeout(connection, request), 30L, TimeUnit.SECONDS);
            }
            // Building and sending happen outside the lock, so the connection is not held during
            // the send.
            final Context context = ContextUtils.getContext(connection.clientHolder);
            final Messenger replyMessenger = connection.replyMessenger;
            final Message message = Message.obtain();
            // what carries the request type and arg1 its id; the bundle adds the one-way flag,
            // this app's package name and the request payload.
            message.what = request.type;
            message.arg1 = request.requestId;
            message.replyTo = replyMessenger;
            final Bundle data = new Bundle();
            data.putBoolean("oneWay", request.isOneWay());
            data.putString("pkg", context.getPackageName());
            data.putBundle("data", request.data);
            message.setData(data);
            try {
                connection.remote.send(message);
            }
            catch (RemoteException e) {
                connection.onError(2, e.getMessage());
            }
        }
    }
    
    private final MessengerConnection connection;
}
