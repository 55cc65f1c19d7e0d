package o;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/**
 * Options for decoding GIF resources.
 */
public final class GifOptions {
  /**
   * Preferred format for decoding GIF frames.
   */
  public static final Option<DecodeFormat> DECODE_FORMAT =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
          DecodeFormat.DEFAULT);

  /**
   * Disables decoding GIFs as animations.
   *
   * Default value: false
   */
  public static final Option<Boolean> DISABLE_ANIMATION =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
