package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list of saved cards (id cards_list). */
public class CardsRecyclerView extends RecyclerView {
    public CardsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
