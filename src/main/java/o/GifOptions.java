package o;

/**
 * Options for decoding GIF resources.
 */
public final class GifOptions {
  /**
   * Preferred format for decoding GIF frames.
   */
  public static final Option<DecodeFormat> DECODE_FORMAT =
      Option.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
          DecodeFormat.DEFAULT);

  /**
   * Disables decoding GIFs as animations.
   *
   * Default value: false
   */
  public static final Option<Boolean> DISABLE_ANIMATION =
      Option.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
