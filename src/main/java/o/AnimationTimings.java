/*
 * Reads animator resources and records one timing object per animated property name, then reports
 * the largest end value among them. createFromTypedArray resolves a resource id from a styled
 * attribute and passes it to createFromResource. createFromResource inflates the resource, turns a
 * top-level AnimatorSet into its child list, and hands that list to createFromAnimators. Each
 * animator then goes through addAnimator into putDuration. The timing map is the only state, and
 * equals and hashCode depend on it alone. If inflation fails, or an animator is not an
 * ObjectAnimator, the resource path returns null instead of throwing.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储动画信息
 */
public class AnimationTimings  {

    /**
     * A mapping from property name to a {@link duration}.
     */
    private final setThumbTintList<String, duration> durations = new setThumbTintList<>();

    /**
     * A property counts as present only when its lookup gives a non-null timing, so a key stored
     * with a null value reads as absent here and in getDuration.
     */
    public boolean hasDuration(String property) {

        return durations.get(property) != null;
    }

    public duration getDuration(String property) {
        if (hasDuration(property)) {
            return durations.get(property);
        }
        // An absent property raises IllegalArgumentException with no message, so callers that
        // expect absence should test hasDuration first.
        throw new java.lang.IllegalArgumentException();
    }

    public void putDuration(String property, duration duration) {

        durations.put(property, duration);
    }

    /**
     * For each stored timing, the sum of its write() and
     * MediaBrowserCompat$CustomActionResultReceiver() values is computed, and the largest sum
     * wins. Example: timings giving (100, 200) and (0, 250) have sums 300 and 250, so the result
     * is 300. An empty map gives 0.
     */
    public long getTotalDuration() {
        int count = durations.size();
        long totalDuration = 0;
        for (int i = 0; i < count; i++) {
            duration duration = durations.IconCompatParcelizer(i);
            totalDuration = java.lang.Math.max(totalDuration, duration.write() + duration.MediaBrowserCompat$CustomActionResultReceiver());
        }
        return totalDuration;
    }

    public static AnimationTimings createFromTypedArray(Context context, TypedArray arr, int id) {
        // Returns null when the attribute is missing or resolves to resource id 0, which is also
        // the default passed to getResourceId.
        if (arr.hasValue(id)) {
            int customTransitionResId = arr.getResourceId(id, 0);
            if (customTransitionResId != 0) {
                return createFromResource(context, customTransitionResId);
            }
        }
        return null;
    }

    public static AnimationTimings createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only the set's direct children are taken. A nested AnimatorSet child is not an
            // ObjectAnimator, so addAnimator throws and the catch below turns the whole load into
            // null.
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                List<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static AnimationTimings createFromAnimators(List<Animator> animators) {
        AnimationTimings transition = new AnimationTimings();
        int count = animators.size();
        for (int i = 0; i < count; i++) {
            Animator anim = animators.get(i);
            addAnimator(transition, anim);
        }
        return transition;
    }

    /**
     * Entries are keyed by getPropertyName(), and that same name is the key callers must pass to
     * hasDuration and getDuration.
     */
    private static void addAnimator(AnimationTimings transition, Animator anim) {
        if (!(anim instanceof ObjectAnimator)) {
            throw new java.lang.IllegalArgumentException("Animator must be an ObjectAnimator: " + anim);
        }
        ObjectAnimator objAnim = (ObjectAnimator) anim;
        transition.putDuration(objAnim.getPropertyName(), duration.RemoteActionCompatParcelizer(objAnim));
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }

        // Uses a getClass() comparison rather than instanceof, so an instance never equals a
        // subclass instance, even when their timings match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AnimationTimings that = (AnimationTimings) o;

        return durations.equals(that.durations);

    }

    @Override
    public int hashCode() {
        return durations.hashCode();
    }

    @Override
    public String toString() {
        // The hex identity hash tells instances apart in logs even when equals reports them as
        // equal.
        return "\n" + getClass().getName() + "{" + java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)) +
                " timings: " + durations +
                "}\n";
    }

}
