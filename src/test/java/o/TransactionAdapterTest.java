/*
 * Parses a wallet history with WalletParser2 and checks what TransactionAdapter binds into its
 * single row, then checks that a created row's height is WRAP_CONTENT.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransactionAdapterTest {
    @Test
    public void walletHistoryRowsShowDateItemsAndAmounts() throws Exception {
        TransactionSource wallet = WalletParser2.parse(new JSONObject("{\"walletInfo\":[{\"walletCode\":7,\"name\":\"Points\"}],"
                + "\"transactions\":[{\"title\":\"Purchase\",\"dateTime\":\"2024-03-05 10:00:00\",\"entries\":["
                + "{\"itemId\":1,\"positiveAmount\":\"5\",\"negativeAmount\":\"-2\"},{\"itemId\":2,\"positiveAmount\":\"0\",\"negativeAmount\":\"-1.5\"}]}]}"));
        // Names for the two entries' item ids, 1 and 2; the amount view lists them in entry order,
        // one per line.
        Map<Long, String> names = new HashMap<>();
        names.put(1L, "Coffee");
        names.put(2L, "Bagel");
        TransactionAdapter adapter = new TransactionAdapter(RuntimeEnvironment.getApplication(), wallet, names);
        assertEquals(1, adapter.getItemCount());
        TransactionAdapter.TransactionViewHolder holder = adapter.createHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bind(holder, 0);
        assertEquals("Purchase", holder.titleView.getText().toString());
        // The dateTime 2024-03-05 10:00:00 shows as 03/05/2024, month first, without the time.
        assertEquals("03/05/2024", holder.dateView.getText().toString());
        assertEquals("Coffee\nBagel", holder.amountView.getText().toString());
        // The expected text is built with %.2f so its decimal mark follows the default locale:
        // entry one gives "+5.00 , -2.00", and entry two, whose positive amount is 0, shows only
        // -1.50.
        assertEquals(String.format("+%.2f , %.2f\n%.2f", 5.0, -2.0, -1.5), holder.changeView.getText().toString());
    }

    @Test
    public void historyRowsWrapTheirContent() {
        // Null source and names are enough to create a row, which is never bound here.
        TransactionAdapter adapter = new TransactionAdapter(RuntimeEnvironment.getApplication(), null, null);
        View row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0).itemView;
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.getLayoutParams().height);
    }
}
