package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of one card in a card carousel (id card_container); the card's content sits in it. */
public class CardContainer extends FrameLayout {
    public CardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
