/*
 * Implements addCookies by passing each connection callback to a nextUnconnected instance while
 * holding its MediaSessionCompat$ResultReceiverWrapper lock; a finally block releases the lock
 * even if a call throws. Success and failure both record a result through the static
 * MediaBrowserCompat$CustomActionResultReceiver and then call MediaDescriptionCompat(). Suspension
 * toggles the shared RatingCompat flag and takes one of two paths, depending on its value.
 */
package o;

import android.os.Bundle;

// Forwards connection events to the client while holding its lock.
final class LockedConnectionCallbacks implements addCookies {

    private final nextUnconnected unconnected;

    LockedConnectionCallbacks(nextUnconnected nextUnconnected) {
        this.unconnected = nextUnconnected;
    }

    @Override
    public final void write(Bundle savedInstanceState) {
        // lock() is called before the try, so the finally block only unlocks after the lock has
        // actually been taken.
        this.unconnected.MediaSessionCompat$ResultReceiverWrapper.lock();
        try {
            // Passes the fixed RESULT_SUCCESS, the same call read(ConnectionResult) makes with a
            // caller-given agent.
            nextUnconnected.MediaBrowserCompat$CustomActionResultReceiver(this.unconnected, com.google.android.gms.common.ConnectionResult.RESULT_SUCCESS);
            this.unconnected.MediaDescriptionCompat();
        } finally {
            this.unconnected.MediaSessionCompat$ResultReceiverWrapper.unlock();
        }
    }

    @Override
    public final void read(com.google.android.gms.common.ConnectionResult agent) {
        this.unconnected.MediaSessionCompat$ResultReceiverWrapper.lock();
        try {
            nextUnconnected.MediaBrowserCompat$CustomActionResultReceiver(this.unconnected, agent);
            this.unconnected.MediaDescriptionCompat();
        } finally {
            this.unconnected.MediaSessionCompat$ResultReceiverWrapper.unlock();
        }
    }

    @Override
    public final void read(int cause, boolean initiatedByUser) {
        this.unconnected.MediaSessionCompat$ResultReceiverWrapper.lock();
        try {
            // Starting from false, a first call sets the flag true and passes cause to the object
            // from MediaBrowserCompat$ItemReceiver; the next call sees true, clears it and hands
            // cause and initiatedByUser to the static method.
            if (this.unconnected.RatingCompat) {
                this.unconnected.RatingCompat = false;
                nextUnconnected.MediaBrowserCompat$CustomActionResultReceiver(this.unconnected, cause, initiatedByUser);
                return;
            }
            this.unconnected.RatingCompat = true;
            nextUnconnected.MediaBrowserCompat$ItemReceiver(this.unconnected).write(cause);
        } finally {
            this.unconnected.MediaSessionCompat$ResultReceiverWrapper.unlock();
        }
    }
}
