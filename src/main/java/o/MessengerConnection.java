package o;

import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A messenger connection to a service: requests wait in pendingRequests until the connection is
 * made (state 2), then RequestSender sends them and keeps them in activeRequests by id until the
 * reply or the timeout. States: 0 idle, 1 connecting, 2 connected, 3 unbinding, 4 failed.
 */
final class MessengerConnection {
    int state;
    final Queue<ServiceRequest> pendingRequests = new ArrayDeque<>();
    final SparseArray<ServiceRequest> activeRequests = new SparseArray<>();
    final ClientHolder clientHolder;
    final Messenger replyMessenger;
    Messenger remote;

    MessengerConnection(ClientHolder clientHolder, Messenger replyMessenger) {
        this.clientHolder = clientHolder;
        this.replyMessenger = replyMessenger;
    }

    /** With nothing pending or waiting for a reply, a made connection is let go. */
    synchronized void onQueueEmpty() {
        if (state == 2 && pendingRequests.isEmpty() && activeRequests.size() == 0) {
            state = 3;
            remote = null;
        }
    }

    /** The connection failed: every request, pending or waiting, fails with the message. */
    synchronized void onError(int code, String message) {
        if (state == 4) {
            return;
        }
        state = 4;
        Exception error = new Exception("Connection error " + code + ": " + message);
        for (ServiceRequest request : pendingRequests) {
            request.fail(error);
        }
        pendingRequests.clear();
        for (int i = 0; i < activeRequests.size(); i++) {
            activeRequests.valueAt(i).fail(error);
        }
        activeRequests.clear();
        remote = null;
    }
}
