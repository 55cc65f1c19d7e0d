package com.jalvivio.client.android.app.orderahead.activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import o.BaseActivity;

import app.PaymentCodeActivity;
import common.R;
import o.CheckInItem;
import o.HomeMenuBinder;
import o.MenuConfig;
import o.PreferencesHelper;
import o.SessionStore;
import o.StoreInfo;
import o.StoresItem;

/**
 * The order-ahead home screen: a header and the home menu, which o.HomeMenuBinder shows and routes.
 * The launcher opens it by class; other screens come back to it through the action
 * "<package>.HomeActivity", optionally asking it to drop its binder and rebuild the menu
 * (IsNeedToClearAdapterObject).
 */
public class HomeActivity extends BaseActivity {

    /** The printed card number the menu's check-in stores before it starts. */
    public static String sPrintedCardNumber;
    /** Set when the menu opens a check-in. */
    public static boolean sCheckInOpened;

    private final List<MenuEntry> entries = new ArrayList<>();
    private String headerTitle;
    private String headerText;
    private TextView headerView;
    private RecyclerView menu;
    private HomeMenuBinder binder;
    private String groupCode;
    private int autoInterval;
    private String accountInformation;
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
        menu = new RecyclerView(this);
        // The binder sizes each entry to 28% of the screen's width: three a row.
        menu.setLayoutManager(new GridLayoutManager(this, 3));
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
            binder.clearInstance();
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

    /**
     * Builds the menu entries from the configured types and titles and hands them to the home menu
     * binder, sized to the screen. The binder is made once (HomeMenuBinder.create) until a screen
     * asks to clear it.
     */
    public void prepareItems() {
        String[] types = getResources().getStringArray(R.array.home_menu_types);
        String[] titles = getResources().getStringArray(R.array.home_menu_titles);
        entries.clear();
        for (int i = 0; i < types.length && i < titles.length; i++) {
            entries.add(new MenuEntry(types[i], titles[i]));
        }
        headerView.setText(headerText == null ? headerTitle : headerTitle + "\n" + headerText);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        binder = HomeMenuBinder.create(this, metrics.widthPixels, metrics.heightPixels, entries, new MenuConfig(),
                headerTitle, headerText, "");
        menu.setAdapter(binder);
    }

    /** The screen has no tabs; the binder asks for them before it rebuilds the menu. */
    public void prepareTabs() {
    }

    public String getBasketId() {
        return new SessionStore(this).getString("BasketID");
    }

    public String getStoreId() {
        return new SessionStore(this).getString("StoreId");
    }

    /** The check-in group of the store; nothing in the tree sets it yet. */
    public String getGroupCode() {
        return groupCode;
    }

    public int getAutoInterval() {
        return autoInterval;
    }

    public String getAccountInformation() {
        return accountInformation;
    }

    /** A check-in runs while its countdown ticks. */
    public boolean hasActiveCheckIn() {
        return timerRunning;
    }

    /** A countdown is made but has not ticked yet. */
    public boolean isCheckInPending() {
        return checkinTimer != null && !timerRunning;
    }

    /** "permission" asks for the location permissions; otherwise the location settings open. */
    public void showLocationPrompt(String reason) {
        if (reason.equals("permission")) {
            requestPermissions(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    /** Location is off or no store is chosen: the location settings open. */
    public void refreshLocation() {
        showLocationPrompt("locations");
    }

    public void openPay() {
        startActivity(new Intent(this, PaymentCodeActivity.class));
    }

    /** No line of the tree says which screen the "gpm" entry opens. */
    public void openGpm() {
    }

    /** Ends the session and the basket, and rebuilds the menu. */
    public void logout() {
        SessionStore session = new SessionStore(this);
        session.save((String) null);
        session.put("BasketID", null);
        prepareItems();
    }

    /** Names the store the countdown is for. */
    void setCheckinStoreName(String storeName) {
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

    /**
     * Starts a check-in from the menu: the check-in screen opens with the store's interval and group,
     * the extras the menu gives a running check-in. The menu's flag is not read here.
     */
    public class CheckInTask extends AsyncTask<Void, Void, Void> {
        private final android.app.Activity activity;

        public CheckInTask(boolean fromMenu, android.app.Activity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            activity.startActivity(new Intent(activity, CheckInItem.class).putExtra("auto_interval", getAutoInterval())
                    .putExtra("GroupCode", getGroupCode()));
        }
    }

    /** The "recharge" entry: no line of the tree says what it sends, so it does nothing yet. */
    public class RechargeTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

    /**
     * One entry of the home menu; its type decides what a tap opens. The configured menu gives a type
     * and a title; its label name, link, kind and icon code stay unset.
     */
    public static class MenuEntry {
        private final String type;
        private final String title;
        private String name;
        private String link;
        private String kind;
        private String code;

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

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public String getKind() {
            return kind;
        }

        public String getCode() {
            return code;
        }
    }
}
