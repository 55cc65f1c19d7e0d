package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The content of one card in a card carousel (id card_content). */
public class CardContent extends LinearLayout {
    public CardContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
