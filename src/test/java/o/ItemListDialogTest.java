/*
 * Builds an ItemListDialog over two items and checks, through its inner adapter, that a bound row
 * shows the item text and that tapping the row sends the item and its position to the listener.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.SpannableString;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemListDialogTest {
    @Test
    public void listsTheItemsAndReportsTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemListDialog itemList = new ItemListDialog(activity, new ArrayList<>(Arrays.asList("Small", "Large")));
        // Records each plain tap as "position:item", so one tap on the second row gives "1:Large".
        List<String> tapped = new ArrayList<>();
        itemList.setListener(new ItemListDialog.ItemClickListener() {
            @Override
            public void onItemClick(String item, int position) {
                tapped.add(position + ":" + item);
            }

            @Override
            public void onItemClick(TextView text, int position, SpannableString span) {
                text.setText(span);
            }
        });
        // The dialog's RecyclerView can't be inflated here (the library's R classes aren't built), so
        // the rows are made and bound through the dialog's own adapter.
        ItemListDialog.ItemAdapter adapter = itemList.new ItemAdapter();
        FrameLayout parent = new FrameLayout(activity);
        ItemListDialog.ItemAdapter.ItemViewHolder row = adapter.onCreateViewHolder(parent, 0);
        // Binding position 1 puts the second item, "Large", into the row.
        adapter.onBindViewHolder(row, 1);

        assertEquals(2, adapter.getItemCount());
        assertEquals("Large", row.textView.getText().toString());
        // Clicking the whole row view reaches onItemClick with the item and its position.
        row.itemView.performClick();
        assertEquals(Arrays.asList("1:Large"), tapped);
    }
}
