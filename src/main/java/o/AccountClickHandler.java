package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The account area of a gift card page (id account_view); a tap on its action or delete area is passed on as its own click. */
public class AccountClickHandler extends LinearLayout {
    public AccountClickHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void handleClick() {
        performClick();
    }
}
