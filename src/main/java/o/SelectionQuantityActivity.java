/*
 * Shows a selection's option groups in an expandable list that is always expanded, lets the user
 * change option counts, and returns the edited selection to the calling screen once Done is
 * pressed and the quantities pass validation. Before any UI work, attachBaseContext and onCreate
 * run integrity checks whose results are cached in static fields of the loader classes for roughly
 * two seconds. A mismatch between a result's version and build is reported through
 * VersionMismatchNotifier and then ends in a runtime exception. onCreate then builds the views
 * through a fixed chain of setup methods, and later steps rely on views bound by earlier ones. A
 * multiplier read from SessionStore scales option counts and group limits, and updateQuantity
 * keeps each group's running selected count in step with the adapter.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

public class SelectionQuantityActivity extends RestaurantActivity implements View.OnClickListener, ResponseCallback, QuantityUpdater {
    public static final int SEED;

    /**
     * Table read by decode: the caller picks a start offset, and each byte from there on is a
     * delta applied to a running value, so the bytes are used in order.
     */
    public static final byte[] ENCODED = new byte[]{49, -25, 81, 67, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    /**
     * Holds the object built reflectively in onCreate, which receives this activity both as its
     * Context and as its ResponseCallback.
     */
    java.lang.Object reflectedCallback;
    ImageView visibleIcon;
    SessionStore sessionStore;
    TextView descriptionText;
    ExpandableListView groupList;
    Place place;
    /**
     * Starts as an empty string so it is never null, even when no place arrives in the intent.
     */
    String selectionName = "";
    StoreInfo storeInfo;
    RelativeLayout headerLayout;
    ImageView hiddenIcon;
    Button doneButton;
    TextView nameText;
    ImageView decorIcon;
    ImageView thumbnail;
    ChoiceListAdapter adapter;
    /**
     * Pixel sizes read once in onCreate; they drive every proportional size in applyLayoutSizes
     * and are also handed to the adapter.
     */
    int screenWidth;
    /**
     * Multiplier from the session value "quantity"; it stays 0 until loadMultiplier finds a value,
     * and at 0 applyMultiplier changes nothing.
     */
    private int quantityFactor;
    /**
     * Read from the intent and put back unchanged into the result intent when Done succeeds.
     */
    private int childPosition;
    private boolean editItem;

    int screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // integrity check of the configuration, reused for a short while once loaded
            long configTime = ConfigResLoader.lastLoadTime;
            configCheck:
            {
                IntegrityResult cfg;
                // A stored time of -1 means nothing has been loaded yet. Otherwise the cached
                // result is reused for 2015 ms: loaded at 10000 ms, a call at 11500 reuses it,
                // while a call at 12100 loads again.
                if (configTime != -1L && configTime + 2015L >= SystemClock.elapsedRealtime()) {
                    cfg = ConfigResLoader.cached;
                } else {
                    Context context = getBaseContext();
                    // With no base context, a Context is taken from a static no-argument method of
                    // a class, and both names are rebuilt by decode from seeds derived from
                    // ENCODED[8].
                    if (context == null) {
                        byte classLength = (byte) -ENCODED[8];
                        byte classSeed = (byte) (classLength - 1);
                        java.lang.Class<?> holder = java.lang.Class.forName(decode(classLength, classSeed, classSeed));
                        byte methodLength = (byte) (ENCODED[8] + 1);
                        byte methodSeed = (byte) -ENCODED[8];
                        context = (Context) holder.getMethod(decode(methodLength, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The loader always gets the application context, not the activity, when one
                    // is available.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // If no context can be found at all, this check is skipped and creation
                    // carries on.
                    if (context == null) {
                        break configCheck;
                    }
                    // The loader is keyed with this instance's hashCode; the result and its time
                    // go into static fields, so every instance shares them during the reuse
                    // window.
                    cfg = ConfigResLoader.load(context, hashCode());
                    ConfigResLoader.cached = cfg;
                    ConfigResLoader.lastLoadTime = SystemClock.elapsedRealtime();
                }
                int expected = cfg.getVersion();
                int actual = cfg.getBuild();

                // The check passes only when build equals version; the notifier is built first so
                // the mismatch is reported before the trap below throws.
                if (actual != expected) {
                    new VersionMismatchNotifier(
                            actual,
                            expected,
                            ErrorTags.CONFIG
                    );
                    // deliberately fails with an out-of-range index
                    int[] trap = new int[actual];
                    // actual * last is a product of two consecutive integers and is therefore
                    // even, so the index is always -1. For example, actual 3 gives last 2 and the
                    // index 3*2%2-1 = -1; actual 0 already fails at trap[-1], and a negative
                    // actual fails when the array is created.
                    int last = actual - 1;
                    trap[last] = 1;
                    Toast.makeText(null, trap[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // integrity check of the signing certificate
            long certTime = KeyMaterialLoader.lastLoadTime;
            certificateCheck:
            {
                IntegrityResult cert;
                // Same caching scheme as the configuration check, but with a 2036 ms reuse window
                // and its own static fields.
                if (certTime != -1L && certTime + 2036L >= SystemClock.elapsedRealtime()) {
                    cert = KeyMaterialLoader.cached;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classLength = (byte) -ENCODED[8];
                        byte classSeed = (byte) (classLength - 1);
                        java.lang.Class<?> holder = java.lang.Class.forName(decode(classLength, classSeed, classSeed));
                        byte methodLength = (byte) (ENCODED[8] + 1);
                        byte methodSeed = (byte) -ENCODED[8];
                        context = (Context) holder.getMethod(decode(methodLength, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break certificateCheck;
                    }
                    cert = KeyMaterialLoader.load(context, hashCode(), 4);
                    KeyMaterialLoader.cached = cert;
                    KeyMaterialLoader.lastLoadTime = SystemClock.elapsedRealtime();
                }
                int expected = cert.getVersion();
                int actual = cert.getBuild();

                if (actual != expected) {
                    // For a certificate mismatch, the issuer and subject go to the notifier along
                    // with the two numbers.
                    List<String> messages = new ArrayList<>();
                    messages.add(cert.getIssuer());
                    messages.add(cert.getSubject());
                    new VersionMismatchNotifier(
                            actual,
                            expected,
                            ErrorTags.CERTIFICATE,
                            messages
                    );
                    // deliberately fails with an out-of-range index
                    int[] trap = new int[actual];
                    int last = actual - 1;
                    trap[last] = 1;
                    Toast.makeText(null, trap[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // The activity is only set up after both checks have passed or been skipped, so a
            // failed check stops creation before any layout is inflated.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.choice_activity);
            // Created with the activity as its context; loadMultiplier later replaces it with one
            // built on the application context.
            sessionStore = new SessionStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            String simpleName = getClass().getSimpleName();
            java.lang.Object callback;
            try {
                java.lang.Object[] args = {this, this, simpleName};
                // The lookup arguments come from platform calls. The third argument is 4 because
                // lastIndexOf on an empty string returns -1, and the second is 1 minus the sign of
                // the elapsed CPU time.
                int index = (KeyEvent.getMaxKeyCode() >> 16) + 25;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                callback = ((java.lang.Class<?>) LazyApi.lookupClass(index,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        TextUtils.lastIndexOf("", '0') + 5))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps whatever the constructor throws, so the cause is rethrown to
                // surface the real error; the exception itself is rethrown only when it has no
                // cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectedCallback = callback;

            // The order matters: the later setup steps use the views that bindViews finds, and
            // loadSelection fills the list only after sizes and listeners are in place.
            bindViews();
            applyAccessibility();
            applyLayoutSizes();
            bindClickListeners();
            loadSelection();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void loadSelection() {
        // Missing extras fall back to position 0 and a non-edit selection.
        if (getIntent() != null) {
            place = (Place) getIntent().getSerializableExtra("selection_group_items");
            storeInfo = (StoreInfo) getIntent().getSerializableExtra("store_arg");
            childPosition = getIntent().getIntExtra("ChildPositionArg", 0);
            editItem = getIntent().getBooleanExtra("isEditItem", false);
        }
        // Without a place nothing is filled in, so the name stays blank and the list has no
        // adapter.
        if (place != null) {
            selectionName = place.getName();
            nameText.setText(selectionName);

            // In edit mode the multiplier is loaded, but it is applied to the counts only when
            // FeatureFlags.showEditDetails is set; a new selection always scales its counts.
            if (editItem) {
                loadMultiplier();
                if (FeatureFlags.showEditDetails)
                    applyMultiplier();
                doneButton.setText(getString(R.string.update_selection));
            } else {
                loadMultiplier();
                applyMultiplier();
            }
            // The adapter is built over place's own itinerary list, which updateQuantity edits
            // before calling notifyDataSetChanged.
            adapter = new ChoiceListAdapter(this, place.getItineraries(), screenWidth, screenHeight, storeInfo);
            groupList.setAdapter(adapter);
            // The groups can only be expanded once the adapter has supplied them, so this runs
            // after setAdapter.
            expandAllGroups();
            groupList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                    // Returning true consumes the group click, so the user can never collapse a
                    // group.
                    return true;
                }
            });
        }
    }

    private void applyMultiplier() {
        // Each option whose rounded count is positive is multiplied by quantityFactor, and the
        // scaled amount is added to its group's selected count. For example, count "1.5" with
        // factor 2 rounds to 2, so it is scaled to round(3.0) = 3, stored as "3", and 3 is added
        // to the group. An option at "0.4" rounds to 0 and is left alone. A count that is not a
        // number throws NumberFormatException.
        if (quantityFactor > 0) {
            for (int i = 0; i < place.getItineraries().size(); i++) {
                for (int j = 0; j < place.getItineraries().get(i).getOptions().size(); j++) {
                    if (java.lang.Math.round(java.lang.Float.parseFloat(place.getItineraries().get(i).getOptions().get(j).getCount())) > 0) {
                        int amount = java.lang.Math.round(java.lang.Float.parseFloat(place.getItineraries().get(i).getOptions().get(j).getCount()) * quantityFactor);
                        place.getItineraries().get(i).getOptions().get(j).setCount(String.valueOf(amount));
                        place.getItineraries().get(i).setSelectedCount(place.getItineraries().get(i).getSelectedCount() + (amount));
                    }
                }
            }
        }
    }

    private void bindViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        hiddenIcon = (ImageView) findViewById(R.id.hidden_icon);
        nameText = (TextView) findViewById(R.id.name_text);
        decorIcon = (ImageView) findViewById(R.id.decor_icon);
        descriptionText = (TextView) findViewById(R.id.description_text);
        thumbnail = (ImageView) findViewById(R.id.thumbnail);
        visibleIcon = (ImageView) findViewById(R.id.visible_icon);
        groupList = (ExpandableListView) findViewById(R.id.group_list);

        doneButton = (Button) findViewById(R.id.done_button);

        // Only the visible icon is shown; the hidden one is removed from layout but is still sized
        // in applyLayoutSizes.
        hiddenIcon.setVisibility(View.GONE);
        visibleIcon.setVisibility(View.VISIBLE);
    }

    private void applyAccessibility() {
        try {
            // When the resource flag is set, the name text is stretched horizontally by a factor
            // of 1.2.
            if (getResources().getBoolean(R.bool.stretch_name_text)) {
                nameText.setTextScaleX(1.2f);
            }
            // Reads the static field RemoteActionCompatParcelizer of a reflectively found class
            // and then hands it, this activity, the name text and the Done button to a static
            // write method.
            int index = (ViewConfiguration.getWindowTouchSlop() >> 8) + 41;
            char kind = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            java.lang.Object textCallback = ((java.lang.Class<?>) LazyApi.lookupClass(index, kind,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4)).getField("RemoteActionCompatParcelizer")
                    .get(null);
            View[] views = {nameText, doneButton};
            try {
                java.lang.Object[] args = {this, textCallback, views};
                ((java.lang.Class<?>) LazyApi.lookupClass(41 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) View.MeasureSpec.getMode(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Same unwrapping as in onCreate, so the first real error is what reaches rethrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void applyLayoutSizes() {
        try {
            double height = screenHeight;
            double width = screenWidth;
            // Sizes are fractions of the screen, truncated to int. On a 1080x1920 screen: margin
            // 39, hidden icon 66, visible icon 93, Done height 157, and header height 172.
            int marginTop = (int) (width * 0.037);
            int buttonSize = (int) (width * 0.0617);
            int callBtnMs = (int) (width * 0.0864);
            int doneBtnMs = (int) (height * 0.0821);

            // The casts require each view's parent in the layout to match the LayoutParams type
            // used here; otherwise a ClassCastException goes up through rethrow.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            params.height = (int) (height * 0.0899);
            headerLayout.setLayoutParams(params);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) hiddenIcon.getLayoutParams();
            params2.setMargins(marginTop, 0, marginTop, 0);
            params2.width = buttonSize;
            params2.height = buttonSize;
            hiddenIcon.setLayoutParams(params2);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) visibleIcon.getLayoutParams();
            params3.setMargins(marginTop, 0, marginTop, 0);
            params3.width = callBtnMs;
            params3.height = callBtnMs;
            visibleIcon.setLayoutParams(params3);

            // Focus goes to the visible icon before its description is set.
            visibleIcon.requestFocus();
            ImageView view = visibleIcon;
            String text = getResources().getString(R.string.visible_icon_description);
            // sets the accessibility description and role of the icon
            try {
                // The arguments are the icon, its description string, the role text "button" and
                // false, and they are passed to a static write method.
                java.lang.Object[] args = {view, text, "button", false};
                ((java.lang.Class<?>) LazyApi.lookupClass(TextUtils.lastIndexOf("", '0', 0, 0) + 46,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) doneButton.getLayoutParams();
            params4.height = doneBtnMs;
            doneButton.setLayoutParams(params4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void bindClickListeners() {
        visibleIcon.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    private void loadMultiplier() {
        // Swaps sessionStore for one on the application context. A null or empty "quantity" keeps
        // the previous factor, which is 0 at first, and a value that is not an integer throws
        // NumberFormatException.
        sessionStore = new SessionStore(getApplicationContext());
        if (sessionStore.getValue("quantity") != null && !sessionStore.getValue("quantity").equals("")) {
            quantityFactor = Integer.parseInt(sessionStore.getValue("quantity"));
        }
    }

    private boolean validateQuantities() {
        try {
            loadMultiplier();
            boolean isSelected = false;
            JSONObject object = new JSONObject();
            // Without a place or with no groups, validation fails at once.
            if (place == null || place.getItineraries() == null || place.getItineraries().isEmpty()) {
                return false;
            }
            List<Itinerary> groups = place.getItineraries();
            JSONArray itemsArray = new JSONArray();

            for (Itinerary itinerary : groups) {
                int maxQty;
                int minQty;
                int count = 0;
                try {
                    // quantities are parsed by a reflectively loaded helper
                    try {
                        java.lang.Object[] args = {itinerary.getMaxCount()};
                        // The limits are parsed by static write methods that return Integer, and
                        // each limit is then multiplied by the factor. For example, max "3" and
                        // min "1" with factor 2 become 6 and 2.
                        int index = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        maxQty = (Integer) ((java.lang.Class<?>) LazyApi.lookupClass(index,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 4))
                                .getMethod("write", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    maxQty *= quantityFactor;
                    try {
                        java.lang.Object[] args = {itinerary.getMinQuantity()};
                        minQty = (Integer) ((java.lang.Class<?>) LazyApi.lookupClass((ViewConfiguration.getEdgeSlop()
                                >> 16) + 41, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 5)).getMethod("write", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    minQty *= quantityFactor;
                    // Only groups of type "group quantity" (any case) are totalled and checked
                    // against their limits; every other group is skipped entirely.
                    if (!itinerary.getSelectionType().equalsIgnoreCase("group quantity")) {
                        continue;
                    }
                    List<OrderDetails2> items = itinerary.getOptions();
                    for (OrderDetails2 item : items) {
                        // Only options whose rounded count is above 0 are counted, and any one of
                        // them makes isSelected true.
                        if (java.lang.Math.round(java.lang.Float.parseFloat(item.getCount())) > 0) {
                            JSONObject itemObject = new JSONObject();
                            itemObject.put("itemId", item.getItemId());
                            itemObject.put("quantity", java.lang.Math.round(java.lang.Float.parseFloat(item.getCount())));
                            itemsArray.put(itemObject);
                            isSelected = true;
                            count += java.lang.Math.round(java.lang.Float.parseFloat(item.getCount()));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return isSelected;
                }
                // The first group outside its limits stops validation. Its message is passed with
                // this activity to a static MediaDescriptionCompat method, and false is returned.
                // For example, counts 2 and 5 against a max of 6 give 7, which produces the
                // maximum message.
                if (count < minQty) {
                    String message = "Please select minimum " + minQty + "  quantity for " + itinerary.getName();
                    try {
                        try {
                            java.lang.Object[] args = {this, message};
                            ((java.lang.Class<?>) LazyApi.lookupClass(41 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                            return false;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return false;
                    }
                } else if (count > maxQty) {
                    String message = "Please select maximum " + maxQty + "  quantity for " + itinerary.getName();
                    try {
                        try {
                            java.lang.Object[] args = {this, message};
                            ((java.lang.Class<?>) LazyApi.lookupClass(41 - Color.blue(0),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, args);
                            return false;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }

            // The result is true only when every group that was checked stayed within its limits
            // and at least one option was counted.
            try {
                if (itemsArray.length() > 0) {
                    object.put("items", itemsArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return isSelected;
            }
            return isSelected;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            int i = v.getId();
            // The visible icon passes this activity to a reflectively found static method.
            if (i == R.id.visible_icon) {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class<?>) LazyApi.lookupClass(View.MeasureSpec.getSize(0) + 41,
                            (char) KeyEvent.keyCodeFromString(""), TextUtils.getOffsetBefore("", 0) + 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (i == R.id.done_button) {
                // The place and child position are always packed, but the result is set and the
                // screen finished only when validation succeeds; otherwise the screen stays open.
                Intent data = new Intent();
                if (place != null) {
                    data.putExtra("selection_group_items", place);
                }
                data.putExtra("ChildPositionArg", childPosition);
                if (validateQuantities()) {
                    setResult(RESULT_OK, data);
                    this.finish();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void expandAllGroups() {
        if (adapter != null) {
            int groupCount = adapter.getGroupCount();
            // Expands indices 0 through groupCount - 1; with zero groups the loop does not run.
            for (int i = 1; i <= groupCount; i++) {
                groupList.expandGroup(i - 1);
            }
        }
    }


    /**
     * For "add", the group's rounded option counts are summed and baseQty is added to give the new
     * total. That total is allowed only up to round(maxCount) * len. For example, max "2" and len
     * 3 give a limit of 6; a sum of 5 plus baseQty 2 gives 7, so the selected count is reset to 5
     * and the option keeps its count. Any other operation stores the quantity and subtracts
     * baseQty from the selected count.
     */
    public void updateQuantity(int groupPosition, int itemPosition, int quantity, String operation, int len, int baseQty) {
        ArrayList<OrderDetails2> changedItems = new ArrayList<>();
        int count = 0;
        int total = 0;
        if (operation.equalsIgnoreCase("add")) {

            for (int i = 0; i < place.getItineraries().get(groupPosition).getOptions().size(); i++) {
                count += java.lang.Math.round(java.lang.Float.parseFloat(place.getItineraries().get(groupPosition).getOptions().get(i).getCount()));
            }

            total = count + baseQty;
        }

        String q = String.valueOf(quantity);

        int remainingCount = place.getItineraries().get(groupPosition).getSelectedCount();

        if (operation.equals("add")) {
            if (total > java.lang.Math.round(java.lang.Float.parseFloat(place.getItineraries().get(groupPosition).getMaxCount())) * len) {

                place.getItineraries().get(groupPosition).setSelectedCount(count);

            } else {
                place.getItineraries().get(groupPosition).setSelectedCount(total);

                place.getItineraries().get(groupPosition).getOptions().get(itemPosition).setCount(q);
            }

        } else {
            place.getItineraries().get(groupPosition).getOptions().get(itemPosition).setCount(q);
            place.getItineraries().get(groupPosition).setSelectedCount(remainingCount - baseQty);
        }


        remainingCount = place.getItineraries().get(groupPosition).getSelectedCount();

        // Redraws the list so the changed option and group counts show.
        adapter.notifyDataSetChanged();

    }

    /**
     * Part of ResponseCallback; the body is empty, so a response delivered here changes nothing on
     * this screen.
     */
    @Override
    public <T> void onResponse(T response, String tag) {

    }


    static {
        SEED = 179;
    }

    // rebuilds a string from the encoded table
    private static String decode(int lengthSeed, int offsetSeed, int valueSeed) {
        // Output length is lengthSeed*8+18, reading starts at ENCODED[offsetSeed*25+4], and the
        // first byte is valueSeed*2+97. Each later byte is the previous value minus the next table
        // delta minus 7, kept in a byte. For example, lengthSeed 0 and offsetSeed 1 give 18 bytes
        // and use table indexes 29 through 45.
        int offset = offsetSeed * 25 + 4;
        byte[] data = ENCODED;
        int value = valueSeed * 2 + 97;
        int length = lengthSeed * 8 + 18;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        int position;
        if (data == null) {
            position = offset + 1;
            index = 0;
            value = offset + -last - 7;
        } else {
            index = 0;
            position = offset;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte of 0 turns each byte into a char from 0 to 255, without using a
                // charset.
                return new String(out, 0);
            }
            index++;
            byte delta = data[position];
            position++;
            value = value + -delta - 7;
        }
    }

    @Override
    public void onError(java.lang.Object error, String tag) {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // integrity check of the stored credentials, reused for a short while once loaded
        long passwordTime = PasswordResLoader.lastLoadTime;
        IntegrityResult cfg;
        // Same caching pattern as the checks in onCreate, with a 1929 ms reuse window for the
        // credentials result.
        if (passwordTime != -1L && passwordTime + 1929L >= SystemClock.elapsedRealtime()) {
            cfg = PasswordResLoader.cached;
        } else {
            Context applicationContext;
            // A null newBase leaves no application context, so the check is skipped and the base
            // is attached directly.
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            cfg = PasswordResLoader.load(applicationContext, hashCode(), 32, new CheckConfig(-517031037));
            PasswordResLoader.cached = cfg;
            PasswordResLoader.lastLoadTime = SystemClock.elapsedRealtime();
        }
        int expected = cfg.getVersion();
        int actual = cfg.getBuild();

        if (actual != expected) {
            // (actual - 1) * actual is even for any integer, so the divisor below is always 0 and
            // an ArithmeticException follows the report.
            new VersionMismatchNotifier(
                    actual,
                    expected,
                    ErrorTags.PASSWORD
            );
            // deliberately fails with a division by zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
        // The base context is attached only once this check has passed or been skipped.
        super.attachBaseContext(newBase);

    }

    @Override
    public Context getApplicationContext() {
        // Delegates to Activity unchanged; the checks in onCreate reach the base context through
        // the override below.
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
