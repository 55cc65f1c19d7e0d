package app;

import android.graphics.Rect;

import java.util.List;

public class ColorSelector {
  private static final String TAG = ColorSelector.class.getSimpleName();

  private int index;
  private FrameSize color;
  private boolean enabled = false;
  private ColorStrategy strategy = new DefaultColorStrategy();

  public ColorSelector(int index, FrameSize color) {
    this.index = index;
    this.color = color;
  }

  public int getIndex() {
    return index;
  }

  public void setStrategy(ColorStrategy strategy) {
    this.strategy = strategy;
  }

  public FrameSize getColor(boolean inner) {
    if (color == null) {
      return null;
    }
    // With inner set, the rotated size is used. A null color passes null on to the strategy.
    return inner ? color.rotated() : color;
  }

  public FrameSize select(List<FrameSize> palette, boolean inner) {
    FrameSize selected = getColor(inner);
    return strategy.bestMatch(palette, selected);
  }

  public Rect getRect(FrameSize selected) {
    // Uses the unrotated color even when select matched the rotated one.
    return strategy.scaledRect(selected, color);
  }
}
