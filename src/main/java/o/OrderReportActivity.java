package o;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An order's report, written from its adapter (the first commit holds no code of it): the
 * report of the extra "report" with its total and item lines, through ItemListAdapter6.
 */
public class OrderReportActivity extends BaseActivity {
    public static final String EXTRA_REPORT = "report";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportData report = (ReportData) getIntent().getSerializableExtra(EXTRA_REPORT);
        if (report == null) {
            report = new ReportData();
        }
        List<ItemRecord2> items = report.getItemRecords() == null ? new ArrayList<>() : new ArrayList<>(report.getItemRecords());
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ItemListAdapter6(items, this, 0, getResources().getDisplayMetrics().widthPixels, report));
        setContentView(list);
    }
}
