package o;

import android.content.Context;
import android.util.AttributeSet;

/** The picture of one card in a card carousel (id card_image), also the detail editor's card image. */
public class CardImageView extends AspectRatioImageView {
    public CardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
