/*
 * Covers three parts of HistoryActivity: the frame it sets up before its setup throws
 * ClassNotFoundException, how LoadTask.onPostExecute shows a parsed page of transactions, and how
 * a failed load ends the refresh state. Each test catches the setup throw and then works on the
 * half-built activity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    @Test
    public void framesTheHistoryThenStopsAtTheHiddenAccessCheck() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class);
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class, intent);
        try {
            controller.setup();
            fail("the history's access check is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        HistoryActivity history = controller.get();
        assertEquals(history.getString(R.string.history_title), history.titleText.getText().toString());
        assertEquals(View.VISIBLE, history.backButton.getVisibility());
        // The list is found inside the first child added to contentFrame, not directly in the
        // activity's layout.
        assertNotNull(history.contentFrame.getChildAt(0).findViewById(R.id.history_list));
        assertNotNull(history.recyclerView);
    }

    @Test
    public void aPageShowsItsTransactionsNewestFirstWithWalletNames() throws Exception {
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
        try {
            controller.setup();
        } catch (Throwable expected) {
            // stops at the hidden access check; the views found before it are set
        }
        HistoryActivity history = controller.get();
        // The test supplies a second refresh layout and an empty-state label, so onPostExecute has
        // real views to update.
        history.secondaryRefresh = new SwipeRefreshLayout(history);
        history.emptyLabel = new TextView(history);
        // Three transactions: one with an entry for wallet 7, one with no entries at all, and a
        // newer one with another entry for wallet 7.
        TransactionSource page = WalletParser2.parse(new JSONObject("{\"walletInfo\":[{\"walletCode\":7,\"name\":\"Points\"}],"
                + "\"transactions\":[{\"title\":\"Old\",\"dateTime\":\"2024-01-02 09:00:00\",\"entries\":[{\"itemId\":7,\"positiveAmount\":\"3\"}]},"
                + "{\"title\":\"Empty\",\"dateTime\":\"2024-03-01 09:00:00\",\"entries\":[]},"
                + "{\"title\":\"New\",\"dateTime\":\"2024-02-10 12:00:00\",\"entries\":[{\"itemId\":7,\"negativeAmount\":\"-4\"}]}]}"));
        // onPostExecute is called directly on the main thread with the parsed page, skipping the
        // background step; LoadTask is an inner class, so it is built from the activity instance.
        history.new LoadTask(history.startDate).onPostExecute(page);

        TransactionAdapter adapter = (TransactionAdapter) history.recyclerView.getAdapter();
        // Only two rows remain, because the transaction with an empty entry list is not shown.
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, history.monthOffset);
        // Rows are created and bound through the adapter directly, since no layout pass happens
        // here.
        TransactionAdapter.TransactionViewHolder row = adapter.createHolder(history.recyclerView, 0);
        adapter.bind(row, 0);
        // Row 0 is the newest transaction, so the list is sorted newest first.
        assertEquals("New", row.titleView.getText().toString());
        // The amount view shows the wallet name, found by matching the entry's itemId 7 to
        // walletCode 7 in walletInfo.
        assertEquals("Points", row.amountView.getText().toString());
        // The expected text is built with the same default-locale format, so the check does not
        // depend on the decimal separator.
        assertEquals(String.format("%.2f", -4.0), row.changeView.getText().toString());
        adapter.bind(row, 1);
        // Row 1 is the older transaction, and its timestamp is shown as a date only.
        assertEquals("01/02/2024", row.dateView.getText().toString());
    }

    @Test
    public void aFailedRefreshStopsBothSpinners() {
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
        try {
            controller.setup();
        } catch (Throwable expected) {
            // stops at the hidden access check; the views found before it are set
        }
        HistoryActivity history = controller.get();
        history.secondaryRefresh = new SwipeRefreshLayout(history);
        history.swipeRefresh.setRefreshing(true);
        history.secondaryRefresh.setRefreshing(true);
        // The load result can be an exception instead of a page; an IOException has to clear both
        // spinners.
        history.new LoadTask(history.startDate).onPostExecute(new java.io.IOException("offline"));

        assertFalse(history.swipeRefresh.isRefreshing());
        assertFalse(history.secondaryRefresh.isRefreshing());
    }
}
