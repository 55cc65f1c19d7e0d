package o;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A colour chooser written from its adapter (the first commit holds no code of it): the colours of
 * the extras "names" and "colors" (hex values) through ItemListAdapter4; the tapped colour is
 * marked and handed back under "color".
 */
public class ColorChoiceActivity extends BaseActivity implements ColorSelectionListener {
    public static final String EXTRA_NAMES = "names";
    public static final String EXTRA_COLORS = "colors";
    public static final String EXTRA_COLOR = "color";

    private final ArrayList<ColorOption> colors = new ArrayList<>();
    private ItemListAdapter4 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getIntent().getStringArrayExtra(EXTRA_NAMES);
        String[] values = getIntent().getStringArrayExtra(EXTRA_COLORS);
        if (names != null && values != null) {
            for (int i = 0; i < Math.min(names.length, values.length); i++) {
                colors.add(new ColorOption(names[i], values[i]));
            }
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ItemListAdapter4(this, colors, width, height, this);
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    public void onColorSelected(ColorOption item, int position) {
        for (ColorOption color : colors) {
            color.setSelected(color == item);
        }
        adapter.notifyDataSetChanged();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_COLOR, item.getName()));
    }
}
