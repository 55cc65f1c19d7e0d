package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import o.BaseActivity;

import common.R;
import o.PreferencesHelper;
import o.StoreInfo;
import o.StoresItem;

/**
 * The order-ahead home screen: a header and the home menu. The launcher opens it by class; other
 * screens come back to it through the action "<package>.HomeActivity", optionally asking it to
 * rebuild its menu (IsNeedToClearAdapterObject).
 */
public class HomeActivity extends BaseActivity {

    private final List<MenuEntry> entries = new ArrayList<>();
    private String headerTitle;
    private String headerText;
    private TextView headerView;
    private ArrayAdapter<String> adapter;
    // check-in countdown state, driven by HomeCheckinTimer
    boolean timerRunning;
    String checkinState = "";
    String orderMode = "";
    String timerUnitText = "";
    String remainingTimeText = "";
    PreferencesHelper preferences;
    StoreInfo selectedStore;
    StoresItem checkinInfo;
    HomeCheckinTimer checkinTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferencesHelper(this);
        headerTitle = String.valueOf(getApplicationInfo().loadLabel(getPackageManager()));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        headerView = new TextView(this);
        ListView menu = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        menu.setAdapter(adapter);
        root.addView(headerView);
        root.addView(menu);
        setContentView(root);
        prepareItems();
        clearCountdownIfAsked(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getBooleanExtra("IsNeedToClearAdapterObject", false)) {
            prepareItems();
        }
        clearCountdownIfAsked(intent);
    }

    /** Sign-in screens come back with "clearStoreInfoCountDown": the check-in countdown stops. */
    private void clearCountdownIfAsked(Intent intent) {
        if (intent == null || !intent.getBooleanExtra("clearStoreInfoCountDown", false)) {
            return;
        }
        if (checkinTimer != null) {
            checkinTimer.cancel();
            checkinTimer = null;
        }
        timerRunning = false;
        preferences.putBoolean("IsTimerRunning", false);
        setChecked();
        updateCheckinViews();
    }

    /** Builds the menu entries from the configured types and titles and shows them. */
    public void prepareItems() {
        String[] types = getResources().getStringArray(R.array.home_menu_types);
        String[] titles = getResources().getStringArray(R.array.home_menu_titles);
        entries.clear();
        adapter.clear();
        for (int i = 0; i < types.length && i < titles.length; i++) {
            entries.add(new MenuEntry(types[i], titles[i]));
            adapter.add(titles[i]);
        }
        headerView.setText(headerText == null ? headerTitle : headerTitle + "\n" + headerText);
    }

    /** Names the store the countdown is for. */
    void write(String storeName) {
        checkinState = storeName == null ? "" : storeName;
    }

    /** Shows the check-in countdown under the header while it runs. */
    void updateCheckinViews() {
        headerView.setText(timerRunning ? headerTitle + "\n" + checkinState + " " + remainingTimeText.trim() + timerUnitText : headerTitle);
    }

    /** The countdown is over: its remaining time is dropped. */
    void setChecked() {
        remainingTimeText = "";
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String text) {
        headerText = text;
    }

    /** One entry of the home menu; its type decides what a tap opens. */
    public static class MenuEntry {
        private final String type;
        private final String title;

        public MenuEntry(String type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }
}
