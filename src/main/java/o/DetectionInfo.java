package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak key for a throwable: equal to another key of the same throwable, by identity. */
final class DetectionInfo extends WeakReference<Throwable> {
    private final int hash;

    DetectionInfo(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        this.hash = java.lang.System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }
        return other != null && other.getClass() == DetectionInfo.class && get() == ((DetectionInfo) other).get();
    }
}
