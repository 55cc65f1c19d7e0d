/*
 * Sets a child item's amount type to "normal" and restyles a pair of labels. splitText gets the
 * selected colour and background, and stackedText gets the unselected ones.
 */
package o;

import android.view.View;
import android.widget.TextView;

class NormalStateClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;
    final TextView splitText;
    final TextView stackedText;

    NormalStateClickListener(
        CheckableExpandableAdapter adapter,
        int groupPosition,
        int childPosition,
        TextView splitText,
        TextView stackedText
    ) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.splitText = splitText;
        this.stackedText = stackedText;
    }

    @Override
    public void onClick(View v) {
        // "normal" is the same value that ToggleValueClickListener and WholeToggleClickListener
        // set when they clear a portion.
        adapter.getChildItem(groupPosition, childPosition).setAmountType("normal");
        // The colour is read through Resources.getColor(int) on the adapter's context, so no theme
        // is applied.
        splitText.setTextColor(
            adapter.context.getResources()
                .getColor(R.color.selectedText)
        );
        splitText.setBackgroundResource(R.drawable.selectedBackground);
        stackedText.setTextColor(
            adapter.context.getResources()
                .getColor(R.color.unselectedText)
        );
        // The adapter is not notified, so only the item model and these two labels change.
        stackedText.setBackgroundResource(R.drawable.unselectedBackground);
    }
}
