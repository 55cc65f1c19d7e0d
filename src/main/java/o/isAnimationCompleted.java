package o;

/** How a message keeps fields it doesn't know, of builder type UB and result type UT (setIndicatorFormatter). */
public interface isAnimationCompleted<UT, UB> {
}
