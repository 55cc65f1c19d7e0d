package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The ticket's dates and prices, written from its adapter (the first commit holds no code of it):
 * it lists the extra "items" through SchedulePriceAdapter, and a tapped date is handed back to the
 * screen that opened it under the same extra name "item".
 */
public class TicketDetails extends BaseActivity {
    public static final String EXTRA_ITEMS = "items";
    public static final String EXTRA_ITEM = "item";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ScheduleItem> items = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra(EXTRA_ITEMS);
        if (extra instanceof List) {
            items.addAll((List<ScheduleItem>) extra);
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SchedulePriceAdapter(this, items, metrics.widthPixels, metrics.heightPixels));
        setContentView(list);
    }

    void selectItem(ScheduleItem item) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ITEM, item));
        finish();
    }
}
