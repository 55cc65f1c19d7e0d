/*
 * Wraps a reveal layout so that its drawing and opacity go through a CircularRevealHelper, which
 * holds the reveal info, scrim color and overlay drawable. The draw and isOpaque overrides defer
 * to the helper, while superDraw and superIsOpaque give the helper a path to the parent behavior
 * that those overrides hide. The null checks cover calls made before the field initializer runs,
 * such as from the superclass constructor.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** An android.view.View implementation for circular reveal mechanism. */
public class CircularRevealView extends BaseRevealLayout implements CircularReveal {

  /**
   * Built with this view, so the helper can reach superDraw and superIsOpaque below.
   */
  private final CircularRevealHelper helper = new CircularRevealHelper(this);

  public CircularRevealView(Context context) {
    this(context, null);
  }

  public CircularRevealView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void buildCircularRevealCache() {
    helper.buildCircularRevealCache();
  }

  @Override
  public void destroyCircularRevealCache() {
    helper.destroyCircularRevealCache();
  }

  @Override
  public void setRevealInfo(RevealInfo revealInfo) {
    helper.setRevealInfo(revealInfo);
  }

  @Override
  public RevealInfo getRevealInfo() {
    return helper.getRevealInfo();
  }

  @Override
  public void setCircularRevealScrimColor(int color) {
    helper.setCircularRevealScrimColor(color);
  }

  @Override
  public int getCircularRevealScrimColor() {
    return helper.getCircularRevealScrimColor();
  }

  @Override
  public void setCircularRevealOverlayDrawable(Drawable overlayDrawable) {
    helper.setCircularRevealOverlayDrawable(overlayDrawable);
  }

  @Override
  public void draw(Canvas canvas) {
    if (helper != null) {
      helper.draw(canvas);
    } else {
      super.draw(canvas);
    }
  }

  @Override
  public void superDraw(Canvas canvas) {
    // Goes straight to the parent draw; calling draw here would route back into the helper.
    super.draw(canvas);
  }

  @Override
  public boolean isOpaque() {
    if (helper != null) {
      return helper.isOpaque();
    } else {
      return super.isOpaque();
    }
  }

  @Override
  public boolean superIsOpaque() {
    // Parent opacity, bypassing the helper, for the same reason as superDraw.
    return super.isOpaque();
  }
}
