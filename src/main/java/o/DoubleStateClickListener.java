/*
 * Sets a child item's amount type to "double" and restyles a pair of labels. splitText gets the
 * selected colour and background, and stackedText gets the unselected ones.
 */
package o;

import android.view.View;
import android.widget.TextView;

class DoubleStateClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;
    final TextView splitText;
    final TextView stackedText;

    DoubleStateClickListener(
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
        // Only the item model and these two views change here, because the adapter is not notified
        // and no other rows are rebound.
        adapter.getChildItem(
            groupPosition, childPosition
        ).setAmountType("double");
        // Resources.getColor(int) looks up the colour without a theme, through the adapter's
        // context.
        splitText.setTextColor(
            adapter.context.getResources()
                .getColor(R.color.selectedText)
        );
        // Colour and background are set together so each label's text stays readable against its
        // own background.
        splitText.setBackgroundResource(R.drawable.selectedBackground);
        stackedText.setTextColor(
            adapter.context.getResources()
                .getColor(R.color.unselectedText)
        );
        stackedText.setBackgroundResource(R.drawable.unselectedBackground);
    }
}
