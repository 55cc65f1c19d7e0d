package o;

import android.graphics.drawable.Drawable;

/** The backgrounds that a BackgroundWrapperDrawable paints, and which of them show. */
class BackgroundContainer {
    boolean alternateMode;
    Drawable alternateBackground;
    Drawable background;
    Drawable overlayBackground;
    boolean overlayVisible;
}
