package o;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A view that can be revealed through a circle, with a scrim over it and a drawable on top; its
 * helper draws through superDraw and asks superIsOpaque for the view's own drawing.
 */
public interface CircularReveal {
    void buildCircularRevealCache();

    void destroyCircularRevealCache();

    void setRevealInfo(RevealInfo revealInfo);

    RevealInfo getRevealInfo();

    void setCircularRevealScrimColor(int color);

    int getCircularRevealScrimColor();

    void setCircularRevealOverlayDrawable(Drawable overlayDrawable);

    void superDraw(Canvas canvas);

    boolean superIsOpaque();
}
