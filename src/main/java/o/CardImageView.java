package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The picture of one card in a card carousel (id card_image). */
public class CardImageView extends ImageView {
    public CardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
