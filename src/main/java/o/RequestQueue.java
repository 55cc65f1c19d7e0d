/*
 * Requests move from waiting to sent. Enqueue adds a request and starts a bind when idle. A
 * connect, or an enqueue while bound, drains waiting into messages, and a reply removes its
 * request by id. State moves forward only, and any failure jumps to the terminal CLOSED. Queue
 * changes happen under the instance lock, and replies arrive on the main looper.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * IpcClient's connection to Play services' messenger service: it binds the service on the first request, sends each
 * request with its id and completes it with the reply of that id. A failed or lost binding fails every request and
 * closes the queue, which then takes no more requests (IpcClient starts a new one).
 */
final class RequestQueue implements ServiceConnection {
    /**
     * IDLE becomes BINDING on the first enqueue, BINDING becomes BOUND on connect, and any state
     * can become CLOSED; nothing returns to IDLE.
     */
    private static final int IDLE = 0, BINDING = 1, BOUND = 2, CLOSED = 3;

    private final IpcClient client;
    private final Queue<IpcRequest<?>> waiting = new ArrayDeque<>();
    /**
     * Keyed by request id, so a reply's arg1 finds its request; a second in-flight request with
     * the same id replaces the first entry.
     */
    private final SparseArray<IpcRequest<?>> sent = new SparseArray<>();
    /**
     * Set as replyTo on every outgoing message, so replies are handled on the main thread.
     */
    private final Messenger replies = new Messenger(new Handler(Looper.getMainLooper(), this::onReply));
    private Messenger service;
    private int state = IDLE;

    RequestQueue(IpcClient client) {
        this.client = client;
    }

    /**
     * Returns false only once closed, telling the caller to use a new queue; true can still mean
     * the request already failed, because a failed bind closes the queue and fails it before
     * returning.
     */
    synchronized boolean enqueue(IpcRequest<?> request) {
        if (state == CLOSED) {
            return false;
        }
        waiting.add(request);
        if (state == IDLE) {
            state = BINDING;
            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
            Context context = IpcClient.getAppContext(client);
            boolean bound;
            try {
                bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            } catch (SecurityException e) {
                // A SecurityException from binding counts the same as bindService returning false.
                bound = false;
            }
            if (!bound) {
                close("Unable to bind to service");
            }
        } else if (state == BOUND) {
            // Already bound, so the request goes out at once; while BINDING it waits for
            // onServiceConnected.
            sendWaiting();
        }
        return true;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        // Ignores a connect that comes after close, so a closed queue never reopens.
        if (state != BINDING) {
            return;
        }
        service = new Messenger(binder);
        state = BOUND;
        sendWaiting();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        close("Service disconnected");
    }

    private void sendWaiting() {
        IpcRequest<?> request;
        while ((request = waiting.poll()) != null) {
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.id;
            message.replyTo = replies;
            Bundle data = new Bundle();
            data.putBundle("data", request.data);
            message.setData(data);
            // Recorded before sending, so a fast reply still finds it, and close can fail it if
            // send throws.
            sent.put(request.id, request);
            try {
                service.send(message);
            } catch (RemoteException e) {
                // close has already failed the requests still waiting, so returning here leaves
                // nothing queued.
                close(e.getMessage());
                return;
            }
        }
    }

    private boolean onReply(Message message) {
        IpcRequest<?> request;
        synchronized (this) {
            // Removed under the lock, so close cannot also fail a request whose reply is being
            // delivered; a reply with an unknown id is dropped.
            request = sent.get(message.arg1);
            sent.remove(message.arg1);
        }
        if (request != null) {
            Bundle data = message.getData();
            // A reply flagged "unsupported" fails the request with an IOException instead of
            // passing its data on.
            if (data.getBoolean("unsupported", false)) {
                request.fail(new IOException("Not supported by GmsCore"));
            } else {
                request.onReply(data);
            }
        }
        return true;
    }

    private void close(String reason) {
        // Repeated closes do nothing, so each request is failed at most once.
        if (state == CLOSED) {
            return;
        }
        // Unbinding is only tried if a bind was started, and an IllegalArgumentException from
        // unbindService is swallowed.
        boolean wasBound = state == BOUND || state == BINDING;
        state = CLOSED;
        IOException error = new IOException(reason);
        IpcRequest<?> request;
        while ((request = waiting.poll()) != null) {
            request.fail(error);
        }
        // Every in-flight request gets the same IOException carrying the reason.
        for (int i = 0; i < sent.size(); i++) {
            sent.valueAt(i).fail(error);
        }
        sent.clear();
        if (wasBound) {
            try {
                IpcClient.getAppContext(client).unbindService(this);
            } catch (IllegalArgumentException e) {
                // not bound
            }
        }
    }
}
