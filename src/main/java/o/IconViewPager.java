package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The dashboard's pager of icon pages (R.id.pager in dashboard_content). */
public class IconViewPager extends ViewPager {
    public IconViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
