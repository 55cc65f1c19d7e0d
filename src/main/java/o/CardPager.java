package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The gift card screen's pager of saved accounts (id card_pager). */
public class CardPager extends ViewPager {
    public CardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentPage() {
        return getCurrentItem();
    }
}
