/*
 * Shows a store's actions and its map. onCreate copies the intent extras into fields, then builds
 * four action rows in a RecyclerView. Touches on the rows go through LongPressTouchHandler to
 * StoreActionClickListener, which reads this activity's private state through the static accessors
 * below and calls back into them. A MapView is added below the list. The MapView is created in
 * onCreate and then driven by the resume, pause and destroy forwards, so it must exist before any
 * of them runs.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The store-info screen, written from its action listener (the first commit holds no code of it):
 * the store of the extra "store" with its actions (call, order, web page, check in), which
 * StoreActionClickListener carries out. The extras give the state the listener reads: "phone",
 * "link", "isLoggedIn", "hasPendingOrder", "inAppOrdering", "orderingPaused",
 * "orderingRestricted", "restrictionTitle", "restrictionMessage", "checkInType", "orderSource". Below the actions
 * the store is shown on a map (MapReadyCallback, CameraMoveListener), with "storeAddress" and
 * "mapNavigationEnabled" (whether taps open directions).
 */
public class StoreInfoActivity extends DrawerActivity {
    /**
     * The flag is static, so all instances share one value. CheckInTask passes its current value
     * as "locationCheckIn"; no line here sets it.
     */
    static boolean locationCheckIn;

    StoreInfo store;
    String orderSource;
    HashMap<String, String> orderOptions = new HashMap<>();
    /**
     * checkInType starts as "" and is replaced only by a non-null extra, so it is never null.
     */
    String checkInType = "";
    boolean isLoggedIn;
    boolean hasPendingOrder;
    boolean orderingRestricted;
    String restrictionMessage;
    /**
     * lastClickTime starts at 0 and is read through getLastClickTime.
     */
    long lastClickTime;
    private String restrictionTitle;
    private boolean inAppOrdering;
    private boolean orderingPaused;
    private String phone;
    private final List<ActionItem> items = new ArrayList<>();
    StoreMap storeMap;
    boolean mapNavigationEnabled;
    String storeAddress;
    private MapView mapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        store = (StoreInfo) intent.getSerializableExtra("store");
        phone = intent.getStringExtra("phone");
        isLoggedIn = intent.getBooleanExtra("isLoggedIn", false);
        hasPendingOrder = intent.getBooleanExtra("hasPendingOrder", false);
        inAppOrdering = intent.getBooleanExtra("inAppOrdering", false);
        orderingPaused = intent.getBooleanExtra("orderingPaused", false);
        orderingRestricted = intent.getBooleanExtra("orderingRestricted", false);
        restrictionTitle = intent.getStringExtra("restrictionTitle");
        restrictionMessage = intent.getStringExtra("restrictionMessage");
        if (intent.getStringExtra("checkInType") != null) {
            checkInType = intent.getStringExtra("checkInType");
        }
        orderSource = intent.getStringExtra("orderSource");
        storeAddress = intent.getStringExtra("storeAddress");
        // This flag defaults to true when the extra is absent, unlike the other booleans, which
        // default to false.
        mapNavigationEnabled = intent.getBooleanExtra("mapNavigationEnabled", true);
        // A missing link becomes "", so the Order and Website rows carry "" rather than null.
        String link = intent.getStringExtra("link") == null ? "" : intent.getStringExtra("link");
        // The Call row's link is "tel:" plus the phone, so phone "123" gives "tel:123". Without a
        // phone, the link is "".
        items.add(new ActionItem("Call", 0, phone == null ? "" : "tel:" + phone));
        // Order and Website share the same link; only their type, 1 or 2, tells them apart.
        items.add(new ActionItem("Order", 1, link));
        items.add(new ActionItem("Website", 2, link));
        // Rows are added in type order 0 to 3, so each row's position equals its type.
        items.add(new ActionItem("Check in", 3, ""));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a plain TextView built in code with 32 px padding on every side.
                TextView view = new TextView(parent.getContext());
                view.setPadding(32, 32, 32, 32);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position).label);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // The adapter handles no clicks itself. LongPressTouchHandler turns touches on the list
        // into calls on StoreActionClickListener, which is built with this activity.
        list.addOnItemTouchListener(new LongPressTouchHandler(this, list, new StoreActionClickListener(this)));
        // The list takes only the height of its content; the map added next gets weight 1 with
        // zero size, so it fills the space left in the frame.
        contentFrame.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mapView = new MapView(this);
        // A MapView must receive onCreate with the saved state before getMapAsync. The lifecycle
        // methods below forward resume, pause and destroy to it.
        mapView.onCreate(savedInstanceState);
        contentFrame.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // The GoogleMap arrives asynchronously, is wrapped in a StoreMap and handed to
        // MapReadyCallback. Until storeMap is assigned, showStoreOnMap returns early.
        mapView.getMapAsync(map -> new MapReadyCallback(this).onMapReady(new StoreMap(map)));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map pauses before the activity does and is destroyed before it, mirroring onResume,
        // where it resumes after super.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /** Marks the store's position on the map; a store without a position leaves the map as it is. */
    void showStoreOnMap(StoreInfo store) {
        if (storeMap == null || store == null || store.getLatitude() == null || store.getLongitude() == null) {
            return;
        }
        LatLng position = new LatLng(store.getLatitude().doubleValue(), store.getLongitude().doubleValue());
        // Zoom 15 is used, and showMarker clears the map first, so only this store's marker is
        // shown.
        storeMap.showMarker(position, store.getName(), 15f);
    }

    /**
     * These static accessors let StoreActionClickListener read private state without widening the
     * fields' access.
     */
    static List<ActionItem> getItems(StoreInfoActivity activity) {
        return activity.items;
    }

    static long getLastClickTime(StoreInfoActivity activity) {
        return activity.lastClickTime;
    }

    static boolean isOrderingPaused(StoreInfoActivity activity) {
        return activity.orderingPaused;
    }

    static boolean isInAppOrdering(StoreInfoActivity activity) {
        return activity.inAppOrdering;
    }

    static String getRestrictionTitle(StoreInfoActivity activity) {
        return activity.restrictionTitle;
    }

    /** Dials the store. */
    static void callStore(StoreInfoActivity activity) {
        // A null or empty phone does nothing. ACTION_DIAL only opens the dialer with the number
        // filled in; it does not place the call.
        if (activity.phone != null && !activity.phone.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.phone)));
        }
    }

    /** Shows why ordering is restricted. */
    static void access$3400(StoreInfoActivity activity, String title, String message) {
        // The dialog has a single "OK" button, handled by DismissDialogListener.
        AlertDialogFragment.show(activity, title, message, "OK", AlertDialogFragment.ModelType.ALERTTITLE, new DismissDialogListener());
    }

    /** Opens an action's link. */
    static void access$3900(StoreInfoActivity activity, String link) {
        // An empty or null link is ignored; any other link opens through ACTION_VIEW with the
        // parsed URI.
        if (link != null && !link.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    /** Goes back to the order already started at this store. */
    static void resumeOrder(StoreInfoActivity activity) {
        // The store, orderSource and orderOptions go to OrderLauncher.startOrder with true as the
        // last argument. orderOptions starts empty and is not filled in this class.
        OrderLauncher.startOrder(activity, activity.store, activity.orderSource, activity.orderOptions, true);
    }

    boolean canStartOrder() {
        // This is true exactly when the "store" extra held a StoreInfo.
        return store != null;
    }

    /** A web action without a link opens the app's web page screen. */
    void showDefaultPage() {
        startActivity(new Intent(this, WebViewActivity.class));
    }

    void logEvent(String action, String label) {
        // Events are logged at debug level under the tag "StoreInfo" as "action: label".
        Log.d("StoreInfo", action + ": " + label);
    }

    int getDialogTitleColor() {
        return getResources().getColor(R.color.on_surface);
    }

    int getDialogButtonColor() {
        return getResources().getColor(R.color.accent);
    }

    /** One action of the store: its label, kind (0 call, 1 order, 2 web page, 3 check in) and link. */
    static class ActionItem {
        final String label;
        private final int type;
        private final String link;

        ActionItem(String label, int type, String link) {
            this.label = label;
            this.type = type;
            this.link = link;
        }

        int getType() {
            return type;
        }

        String getLink() {
            return link;
        }
    }

    /** Checks in at the store: opens the check-in screen for its group. */
    class CheckInTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            // This runs on AsyncTask's background thread. It gives null when there is no store,
            // and that null is still sent as the "GroupCode" extra.
            return store != null ? store.getGroupCode() : null;
        }

        @Override
        protected void onPostExecute(String groupCode) {
            // The intent carries three extras: the group code, IsStoreInfoCheckin set to true, and
            // the current value of the shared locationCheckIn flag.
            Intent intent = new Intent(StoreInfoActivity.this, CustomBottomSheetDialogFragment.class);
            intent.putExtra("GroupCode", groupCode);
            intent.putExtra("IsStoreInfoCheckin", true);
            intent.putExtra("locationCheckIn", locationCheckIn);
            startActivity(intent);
        }
    }
}
