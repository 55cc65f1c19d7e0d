package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorSetHelper {
    // Adds an empty animator spanning the longest child so the set lasts at least that long.
    public static void playTogetherAfterLongest(AnimatorSet animatorSet, List<Animator> animatorList) {
        long length = 0L;
        for (int i = 0; i < animatorList.size(); i++) {
            Animator animator = animatorList.get(i);
            long total = animator.getStartDelay() + animator.getDuration();
            length = java.lang.Math.max(length, total);
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0);
        valueAnimator.setDuration(length);
        animatorList.add(0, valueAnimator);
        animatorSet.playTogether(animatorList);
    }
}
