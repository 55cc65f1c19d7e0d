package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The message inbox whose list is SurveyAdapter: the bar shown while a message is selected, which
 * the adapter shows and hides, above the list. Its own code is not in the first commit; the
 * adapter's construction goes through hidden code.
 */
public class InboxActivity extends Activity implements SurveyAdapter.OnItemSelectedListener {
    public static View selectionToolbar;
    Long selectedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        selectionToolbar = findViewById(R.id.selection_toolbar);
        RecyclerView list = findViewById(R.id.message_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SurveyAdapter(this, new ArrayList<InboxMessage>(), this, this));
    }

    @Override
    public void onItemSelected(Long mId) {
        selectedId = mId;
    }
}
