package o;

import android.os.Bundle;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An expandable summary written from its adapter (the first commit holds no code of it): the
 * sections of the extra "sections" through ExpandableInfoAdapter.
 */
public class SectionSummaryActivity extends BaseActivity {
    public static final String EXTRA_SECTIONS = "sections";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Section> sections = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra(EXTRA_SECTIONS);
        if (extra instanceof List) {
            sections.addAll((List<Section>) extra);
        }
        ExpandableListView list = new ExpandableListView(this);
        list.setAdapter(new ExpandableInfoAdapter(this, sections));
        setContentView(list);
    }
}
