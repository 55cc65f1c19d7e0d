package o;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice screen written from its adapter (the first commit holds no code of it): it lists
 * the labels of the extra "options" through OptionAdapter; its button, enabled once a choice is
 * picked, hands the chosen label back under "selection".
 */
public class OptionSelection extends BaseActivity {
    public static final String EXTRA_OPTIONS = "options";
    public static final String EXTRA_SELECTION = "selection";

    /** Told when the list's selection changes. */
    public interface SelectionListener {
        void onSelectionChanged(boolean selected);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<OptionChoice> choices = new ArrayList<>();
        String[] labels = getIntent().getStringArrayExtra(EXTRA_OPTIONS);
        if (labels != null) {
            for (String label : labels) {
                choices.add(new OptionChoice(label));
            }
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setEnabled(false);
        OptionAdapter adapter = new OptionAdapter(this, choices, done::setEnabled);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        done.setOnClickListener(v -> {
            OptionChoice choice = adapter.getSelectedItem();
            if (choice != null) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTION, choice.getLabel()));
                finish();
            }
        });
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(done);
        setContentView(layout);
    }
}
