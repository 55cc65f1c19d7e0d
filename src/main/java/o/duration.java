/*
 * Snapshots an animator's start delay, duration and interpolator through the static factory, and
 * compares and hashes those snapshots by value.
 */
package o;

import android.animation.ValueAnimator;
import android.animation.TimeInterpolator;

/** The timing of one animated property: its delay, its duration and its interpolator. */
public class duration {
    private final long delay;
    private final long length;
    private final TimeInterpolator interpolator;

    public duration(long delay, long length, TimeInterpolator interpolator) {
        this.delay = delay;
        this.length = length;
        this.interpolator = interpolator;
    }

    /** The timing an animator runs with. */
    static duration RemoteActionCompatParcelizer(ValueAnimator animator) {
        return new duration(animator.getStartDelay(), animator.getDuration(), animator.getInterpolator());
    }

    /** The delay. */
    public long write() {
        return delay;
    }

    /** The duration. */
    public long MediaBrowserCompat$CustomActionResultReceiver() {
        return length;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof duration)) {
            return false;
        }
        duration that = (duration) o;
        // Interpolators are compared by class only, so two different instances of the same class
        // count as equal; a null interpolator matches only null.
        return delay == that.delay && length == that.length
                && (interpolator == null ? that.interpolator == null : interpolator.getClass() == (that.interpolator == null ? null : that.interpolator.getClass()));
    }

    @Override
    public int hashCode() {
        // Folds each long's high and low 32 bits together and hashes the interpolator by its
        // class, agreeing with equals so equal timings hash alike.
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (length ^ (length >>> 32));
        return 31 * result + (interpolator == null ? 0 : interpolator.getClass().hashCode());
    }

    @Override
    public String toString() {
        // The leading and trailing newlines put each timing on lines of its own when several are
        // printed together.
        return "\n" + getClass().getName() + "{delay: " + delay + " duration: " + length + " interpolator: "
                + (interpolator == null ? null : interpolator.getClass()) + "}\n";
    }
}
