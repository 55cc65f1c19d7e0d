/*
 * Drawable that paints whatever a shared BackgroundContainer currently holds. In alternate mode it
 * paints only the alternate background. Otherwise it paints the main background with the overlay
 * on top while the overlay is visible. Outlines follow the same choice but never come from the
 * overlay.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

/** Paints the backgrounds held by a {@link BackgroundContainer}. */
class BackgroundWrapperDrawable extends Drawable {
    /**
     * Read on every draw and outline call, so changes to the container's fields show the next time
     * this drawable is drawn.
     */
    final BackgroundContainer state;

    @Override
    public void draw(Canvas canvas) {
        if (state.alternateMode) {
            if (state.alternateBackground != null) {
                state.alternateBackground.draw(canvas);
            }
        } else {
            if (state.background != null) {
                state.background.draw(canvas);
            }
            // Drawn after the main background so it paints over it, and skipped while
            // overlayVisible is false.
            if (state.overlayBackground != null && state.overlayVisible) {
                state.overlayBackground.draw(canvas);
            }
        }
    }

    public BackgroundWrapperDrawable(BackgroundContainer state) {
        this.state = state;
    }

    /**
     * Alpha and color filters are ignored; the held drawables keep their own settings.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so no opacity is promised to the framework.
        return 0;
    }

    @Override
    public void getOutline(Outline outline) {
        if (state.alternateMode) {
            if (state.alternateBackground != null) {
                state.alternateBackground.getOutline(outline);
            }
        } else if (state.background != null) {
            state.background.getOutline(outline);
        }
    }
}
