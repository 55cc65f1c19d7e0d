package app;

import android.graphics.Rect;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.*;

import java.util.List;

public class ColorSelector {
  private static final String TAG = ColorSelector.class.getSimpleName();

  private int index;
  private Size color;
  private boolean enabled = false;
  private PreviewScalingStrategy strategy = new FitCenterStrategy();

  public ColorSelector(int index, Size color) {
    this.index = index;
    this.color = color;
  }

  public int getIndex() {
    return index;
  }

  public void setStrategy(PreviewScalingStrategy strategy) {
    this.strategy = strategy;
  }

  public Size getColor(boolean inner) {
    if (color == null) {
      return null;
    }
    // With inner set, the rotate size is used. A null color passes null on to the strategy.
    return inner ? color.rotate() : color;
  }

  public Size select(List<Size> palette, boolean inner) {
    Size selected = getColor(inner);
    return strategy.getBestPreviewSize(palette, selected);
  }

  public Rect getRect(Size selected) {
    // Uses the unrotated color even when select matched the rotate one.
    return strategy.scalePreview(selected, color);
  }
}
