/*
 * Ranks and places camera preview sizes for a barcode scanner. getScore rates how well a source
 * size fits a target, and scalePreview returns the rectangle that centers the source over the
 * target. Both work from the size that Size.scaleCrop returns for the target.
 */
package o;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;

public class CenterInsideScaler extends PreviewScalingStrategy {
  private static final String TAG = CenterInsideScaler.class.getSimpleName();

  @Override
  protected float getScore(Size source, Size target) {
    // Zero or negative source sizes score 0 instead of dividing by zero below.
    if (source.width <= 0 || source.height <= 0) {
      return 0;
    }
    Size bounded = source.scaleCrop(target);

    // Scaling up scores lower than scaling down.
    float scaleWidthShrink = 1.0f * bounded.width / source.width;
    // If the bounded width is twice the source width, the shrink is 2 and the factor is 0.5^1.1,
    // about 0.467. If it is half, the factor stays 0.5, so upscaling by 2 ranks a little below
    // downscaling by 2.
    float scaleFactor = scaleWidthShrink > 1.0f ? (float)java.lang.Math.pow(1.0f/scaleWidthShrink, 1.1) :
        scaleWidthShrink;
    float scaleWidth = 1.0f * bounded.width / target.width;
    float scaleHeight = 1.0f * bounded.height / target.height;
    float scaleArea = scaleWidth * scaleHeight;
    // The cubed area ratio punishes cropping: a bounded area twice the target divides the score
    // by 8.
    scaleFactor *= 1.0f / scaleArea / scaleArea / scaleArea;

    return scaleFactor;
  }

  @Override
  public Rect scalePreview(Size source, Size target) {
    Size bounded = source.scaleCrop(target);
    // The overflow is split evenly on both sides. A bounded width of 1200 on a 1000 target gives
    // biw 100, so the rect spans -100 to 1100 and crops 100 pixels from each side.
    int biw = (bounded.width - target.width) / 2;
    int bih = (bounded.height- target.height) / 2;
    return new Rect(-biw, -bih, bounded.width-biw, bounded.height-bih);
  }
}
