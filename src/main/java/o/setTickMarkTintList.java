/*
 * Hands camera work to an executor. Each public action checks or updates the opened and ready
 * flags, then queues a Runnable that calls into the camera object and reports frames, completion
 * or exceptions as messages to the optional handler. close() must run first because it sets
 * opened, which capture, configure, setTorch and doSetParameters need. stopPreview clears opened
 * again.
 */
package o;

import android.content.Context;
import android.os.Handler;

/**
 * Handles camera interactions.
 */
public class setTickMarkTintList {
    private static final String TAG = setTickMarkTintList.class.getSimpleName();

    private setKeyProgressIncrement camera;
    private setSelection selection;
    private setOnItemSelectedListener itemSelectedListener;

    private setOnItemLongClickListener longClickListener;

    private Handler mainHandler;
    private Handler handler;

    private boolean opened = false;
    private boolean ready = true;

    private setEmptyView executor;

    /**
     * Builds a default selection and gives it to the camera before any caller can replace it. The
     * Handler made here is bound to the constructing thread's looper, so setParameters later runs
     * on that thread.
     */
    public setTickMarkTintList(Context context) {
        selection = new setSelection();

        setSelectionFromTop.MediaBrowserCompat$CustomActionResultReceiver();

        executor = setEmptyView.IconCompatParcelizer();

        camera = new setKeyProgressIncrement(context);
        camera.IconCompatParcelizer(selection);
        mainHandler = new Handler();
    }

    public void setItemSelectedListener(setOnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
        camera.IconCompatParcelizer(listener);
    }

    public setOnItemSelectedListener getItemSelectedListener() {
        return itemSelectedListener;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setLongClickListener(setOnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Ignored while opened is true, so a new selection reaches the camera only before close() or
     * after stopPreview().
     */
    public void setSelection(setSelection selection) {
        if (!opened) {
            this.selection = selection;
            camera.IconCompatParcelizer(selection);
        }
    }

    private setBottomEdgeEffectColor getPreviewFrame() {
        return camera.IconCompatParcelizer();
    }

    private Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String str = TAG;
                camera.MediaDescriptionCompat();
            } catch (Exception e) {
                postException(e);
                String str2 = TAG;
            }
        }
    };

    /**
     * Sends the frame obtained after camera.write() to the handler. With no handler set the camera
     * work still runs but nothing is delivered, and exceptions go to postException.
     */
    private Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String str = TAG;
                camera.write();
                if (handler != null)
                    handler.obtainMessage(onDraw.CustomActionResultReceiver.MediaBrowserCompat$ItemReceiver, getPreviewFrame()).sendToTarget();
            } catch (Exception e) {
                postException(e);
                String str2 = TAG;
            }
        }
    };

    private Runnable openRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String str = TAG;
                // Gives the camera the long-click listener before the next call, so it is already
                // in place for that call.
                camera.MediaBrowserCompat$CustomActionResultReceiver(longClickListener);
                camera.MediaBrowserCompat$ItemReceiver();
            } catch (Exception e) {
                postException(e);
                String str2 = TAG;
            }
        }
    };

    /**
     * Unlike the other runnables, this one does not post exceptions. ready is set to true, the
     * handler is notified and executor.write() is called even when the camera calls throw.
     */
    private Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String str = TAG;
                camera.MediaMetadataCompat();
                camera.MediaBrowserCompat$CustomActionResultReceiver();
            } catch (Exception e) {
                String str2 = TAG;
            }
            ready = true;
            if (handler != null)
                handler.sendEmptyMessage(onDraw.CustomActionResultReceiver.read);
            executor.write();
        }
    };


    public void close() {
        setSelectionFromTop.MediaBrowserCompat$CustomActionResultReceiver();

        opened = true;
        ready = false;

        // Queues through executor.read, while every other action uses
        // RemoteActionCompatParcelizer.
        executor.read(closeRunnable);
    }

    public void capture() {
        setSelectionFromTop.MediaBrowserCompat$CustomActionResultReceiver();
        checkOpen();
        executor.RemoteActionCompatParcelizer(frameRunnable);
    }

    public void configure() {
        setSelectionFromTop.MediaBrowserCompat$CustomActionResultReceiver();
        checkOpen();
        executor.RemoteActionCompatParcelizer(openRunnable);
    }

    public void setTorch(final boolean on) {
        setSelectionFromTop.MediaBrowserCompat$CustomActionResultReceiver();
        // Does nothing unless opened. The on value is captured in the queued runnable.
        if (opened) {
            executor.RemoteActionCompatParcelizer(new Runnable() {
                @Override
                public void run() {
                    camera.read(on);
                }
            });
        }
    }

    public void stopPreview() {
        setSelectionFromTop.MediaBrowserCompat$CustomActionResultReceiver();

        // When nothing is open there is no queued work to wait for, so ready becomes true at once.
        if (opened) {
            executor.RemoteActionCompatParcelizer(stopRunnable);
        } else {
            ready = true;
        }

        opened = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void setParameters(final setDropDownHeight parameters) {
        // The opened check in doSetParameters runs later on the main handler's thread, not at the
        // moment this method is called.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                doSetParameters(parameters);
            }
        });
    }

    public void doSetParameters(final setDropDownHeight parameters) {
        if (!opened) {
            return;
        }
        executor.RemoteActionCompatParcelizer(new Runnable() {
            @Override
            public void run() {
                camera.RemoteActionCompatParcelizer(parameters);
            }
        });
    }

    private void checkOpen() {
        if (!opened) {
            throw new IllegalStateException("CameraInstance is not open");
        }
    }

    private void postException(Exception exception) {
        if (handler != null) {
            handler.obtainMessage(onDraw.CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver, exception)
                    .sendToTarget();
        }
    }
}
