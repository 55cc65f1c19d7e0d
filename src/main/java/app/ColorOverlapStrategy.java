/*
 * A PreviewScalingStrategy that scores candidate preview sizes against the selected size and
 * builds a rectangle centering the scaled preview.
 */
package app;

import android.graphics.Rect;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.*;

public class ColorOverlapStrategy extends PreviewScalingStrategy {
  private static final String TAG = ColorOverlapStrategy.class.getSimpleName();

  @Override
  protected float getScore(
      Size selected,
      Size candidate) {
    float score = 0.f;
    // A zero or negative selected dimension leaves the score at 0.
    if (selected.width > 0 && selected.height > 0) {
      Size overlap = selected.scaleCrop(candidate);
      float wRatio = overlap.width * 1.f / selected.width;
      // penalizes a too large match
      if (wRatio > 1.f) {
        // Example: an overlap 1.5 times wider gives (1/1.5)^1.1, about 0.64.
        wRatio = (float) java.lang.Math.pow(1.f / wRatio, 1.1);
      }

      float dRatio = overlap.width * 1.f / candidate.width + overlap.height * 1.f / candidate.height;

      // When the overlap equals the candidate, dRatio is 2 and the score is wRatio/4.
      score = wRatio * (1.f / dRatio / dRatio);
    }
    return score;
  }

  @Override
  public Rect scalePreview(
      Size anchor,
      Size selected) {
    Size overlap = anchor.scaleCrop(selected);
    // Half of the excess on each axis becomes a negative offset, splitting the overflow evenly on
    // both sides.
    int dW = (overlap.width - selected.width) / 2;
    int dH = (overlap.height - selected.height) / 2;
    return new Rect(-dW, -dH, overlap.width - dW, overlap.height - dH);
  }
}
