/*
 * Weak reference to a Throwable that compares by referent identity, with the identity hash cached
 * at construction so hashCode stays the same after the referent is collected; the given queue
 * receives it once it is cleared.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class WeakThrowableReference extends WeakReference<Throwable>
{
    private final int hash;

    public WeakThrowableReference(final Throwable t, final ReferenceQueue<Throwable> referenceQueue) {
        super(t, referenceQueue);
        // The hash needs the referent, so a null referent is rejected after the super call.
        if (t != null) {
            this.hash = java.lang.System.identityHashCode(t);
            return;
        }
        throw new NullPointerException("The referent cannot be null");
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(final java.lang.Object o) {
        if (o != null && o.getClass() == this.getClass()) {
            if (this == o) {
                return true;
            }
            final WeakThrowableReference weakThrowableReference = (WeakThrowableReference)o;
            // Once both referents are collected, get() returns null for each, so two cleared
            // references with equal cached hashes still compare equal.
            if (this.hash == weakThrowableReference.hash && this.get() == weakThrowableReference.get()) {
                return true;
            }
        }
        return false;
    }
}
