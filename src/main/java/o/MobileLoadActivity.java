package o;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The mobile top-up order's lines, written from its adapter (the first commit holds no code of
 * it): it lists the extra "items" through OrderItemAdapter, with margins scaled to the screen.
 */
public class MobileLoadActivity extends BaseActivity {
    public static final String EXTRA_ITEMS = "items";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<MobileLoadItem> items = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra(EXTRA_ITEMS);
        if (extra instanceof List) {
            items.addAll((List<MobileLoadItem>) extra);
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new OrderItemAdapter(this, items, (int) (width * 0.037), (int) (height * 0.015)));
        setContentView(list);
    }
}
