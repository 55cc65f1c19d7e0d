package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The receipts list; dividers are added to it as item decorations.
 */
public class ReceiptRecyclerView extends RecyclerView {

    public ReceiptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDivider(ItemDecoration divider) {
        addItemDecoration(divider);
    }
}
