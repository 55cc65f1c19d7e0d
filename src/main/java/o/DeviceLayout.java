/*
 * Answers screen-size and input questions about the device from a wrapped Context obtained through
 * the static factory. Nothing is cached, so every query reads resources, configuration or
 * application info at call time and follows configuration changes. getLayoutHeight calls isTablet
 * to decide whether to cap the themed height.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

public class DeviceLayout {
    private Context context;

    public static DeviceLayout from(Context context) {
        return new DeviceLayout(context);
    }

    private DeviceLayout(Context context) {
        this.context = context;
    }

    // Buckets the current screen into a size class from 2 (smallest) to 5 (largest).
    public int getScreenClass() {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        int widthDp = config.screenWidthDp;
        int heightDp = config.screenHeightDp;

        int screenClass;
        // Only smallestScreenWidthDp and widthDp decide the class, because widthDp <= 600 already
        // satisfies the paired clauses: 360 wide gives 3, 320 gives 2, 540 gives 4, and a smallest
        // width or width over 600 gives 5.
        if(config.smallestScreenWidthDp <= 600 &&
           widthDp <= 600 &&
            (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
            if(widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
                if(widthDp >= 360) {
                    screenClass = 3;
                } else {
                    screenClass = 2;
                }
            } else {
                screenClass = 4;
            }
        } else {
            screenClass = 5;
        }

        return screenClass;
    }

    public boolean hasSoftKeys() {
        // From KitKat on this always reports soft keys; older releases infer them from the absence
        // of a permanent menu key.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return true;
        } else {
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    public int getHalfScreenWidth() {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Integer division drops the remainder, so 1081 pixels gives 540.
        return displayMetrics.widthPixels / 2;
    }

    public boolean isTablet() {
        return context.getResources().getBoolean(ResourceIds.bool.is_tablet);
    }

    // Returns the layout height as specified in the theme attributes.
    public int getLayoutHeight() {
        // Reads the layoutHeight attribute from the theme's layoutStyle, falling back to 0 when it
        // is unset.
        final TypedArray attributes = context.obtainStyledAttributes(
                null, ResourceIds.styleable.LayoutAttrs, ResourceIds.attr.layoutStyle, 0);
        int layoutHeight = attributes.getLayoutDimension(ResourceIds.styleable.LayoutAttrs_layoutHeight, 0);

        final Resources resources = context.getResources();

        // Non-tablet devices get the height capped to a maximum.
        if(!isTablet()) {
            // A MATCH_PARENT or WRAP_CONTENT value is negative, so it passes through this cap
            // unchanged.
            layoutHeight = Math.min(layoutHeight, resources.getDimensionPixelSize(ResourceIds.dimen.max_layout_height));
        }

        // Recycling hands the array back to the framework, so it must come after the last
        // attribute read.
        attributes.recycle();

        return layoutHeight;
    }

    public boolean targetsPreIcs() {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo.targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public int getDefaultHeight() {
        return context.getResources().getDimensionPixelSize(ResourceIds.dimen.default_height);
    }
}
