/*
 * Glide transition options subclass that adds nothing beyond the inherited behavior.
 */
package o;

public final class AppCloseDialog<TranscodeType>
		extends com.bumptech.glide.TransitionOptions<AppCloseDialog<TranscodeType>, TranscodeType> {
}
