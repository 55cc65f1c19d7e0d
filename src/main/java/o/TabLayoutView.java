package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The page dots under the gift card pager (id tab_layout). */
public class TabLayoutView extends TabLayout {
    public TabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
