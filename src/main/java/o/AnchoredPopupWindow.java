/*
 * Styled PopupWindow that reads its above-anchor setting and background from the PopupWindow
 * attributes and applies the setting on every API level. On API 21 and up, the setting goes to
 * PopupWindowCompat. Below that, it is kept in a field, and the vertical offset is shifted by hand
 * whenever the popup is shown or updated against an anchor.
 */
package o;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.PopupWindowCompat;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

class AnchoredPopupWindow extends PopupWindow {
    // Before API 21 the above-anchor offset has to be applied by hand
    private static final boolean NEEDS_ANCHOR_FIX = Build.VERSION.SDK_INT < 21;
    /**
     * Read only on the pre-21 path; on newer releases it stays false because setAboveAnchor passes
     * the value to the platform instead.
     */
    private boolean aboveAnchor;

    public AnchoredPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context, attrs, defStyleAttr, 0);
    }

    public AnchoredPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initStyle(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, ResourceIds.Styleable.PopupWindow, defStyleAttr, defStyleRes);
        // Only an explicit attribute changes the setting, so leaving it unset keeps the platform
        // default.
        if (attributes.hasValue(ResourceIds.Styleable.PopupWindow_aboveAnchor)) {
            setAboveAnchor(attributes.getBoolean(ResourceIds.Styleable.PopupWindow_aboveAnchor, false));
        }

        setBackgroundDrawable(attributes.getDrawable(ResourceIds.Styleable.PopupWindow_background));
        // The array must be recycled after the last read and not touched afterwards.
        attributes.recycle();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Example: with the fix active, a 48-pixel anchor and yoff 0 give a y offset of -48, so
        // the popup starts at the anchor's top instead of below its bottom.
        super.showAsDropDown(anchor, xoff, NEEDS_ANCHOR_FIX && aboveAnchor ? yoff - anchor.getHeight() : yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, NEEDS_ANCHOR_FIX && aboveAnchor ? yoff - anchor.getHeight() : yoff, gravity);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        super.update(anchor, xoff, NEEDS_ANCHOR_FIX && aboveAnchor ? yoff - anchor.getHeight() : yoff, width, height);
    }

    private void setAboveAnchor(boolean aboveAnchor) {
        if (NEEDS_ANCHOR_FIX) {
            this.aboveAnchor = aboveAnchor;
        } else {
            PopupWindowCompat.setOverlapAnchor(this, aboveAnchor);
        }
    }
}
