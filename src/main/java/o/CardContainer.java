package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The frame of one card (id card_container in item_card); the card's content sits in it. A
 * RelativeLayout, because the saved-card list reads the same view as one.
 */
public class CardContainer extends RelativeLayout {
    public CardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
