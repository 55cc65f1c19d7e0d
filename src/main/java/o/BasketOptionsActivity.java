/*
 * Shows one product's option groups in an expandable list, checks each group's minimum and maximum
 * picks, and then either returns the selection to the calling screen or posts the product with its
 * choices to the basket. onCreate runs two time-cached integrity checks, then reads the intent
 * (the group lists come from the Analytics singleton under integer keys), binds and sizes the
 * views from the screen size, and expands every group. The primary button validates and returns a
 * result; the secondary one validates more widely and builds a basket request. That request goes
 * through a helper built by reflection with this activity as its ResponseCallback, so onSuccess
 * and onFailure close the loop. groups, allGroups, adapter and the two dialog fields are shared by
 * all these paths.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;
import core.StoreActivity;

/**
 * All four header and footer buttons route to onClick, and the reflectively built helper reports
 * back through onSuccess and onFailure, which tell requests apart by their tag string.
 */
public class BasketOptionsActivity extends RestaurantActivity implements View.OnClickListener, ResponseCallback {

    public static final int MAGIC_SIZE = 62;
    /**
     * Byte table read by decode; entries 0 and 9 also serve as the seed arguments passed to decode
     * in onCreate.
     */
    public static final byte[] encodedKey = {0, -128, -126, -44, -20, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    /**
     * Static, so it holds the flag from the most recent onCreate across instances; it chooses the
     * primary button's label and hides the secondary button in bindViews.
     */
    public static boolean isEditItem;
    /**
     * Bound to R.id.primary_button; it is labelled add or update item, and clicking it validates
     * and returns the selection to the caller.
     */
    public Button specialInstructionsButton;
    /**
     * Bound to R.id.secondary_button; clicking it validates and posts the product to the basket,
     * and it is hidden in edit mode.
     */
    public Button secondaryButton;
    /**
     * Read from the intent before bindViews, because the adapter receives it at construction.
     */
    public boolean isBuyNowEnabled;
    /**
     * Both positions are only echoed back unchanged in the result intent built by returnResult.
     */
    int groupPosition = 0;
    int childPosition = 0;
    /**
     * Passed with every item to both static checks in checkAll.
     */
    long groupId = 0;
    long childId = 0;
    String menuName;
    private TextView titleView;
    private RelativeLayout headerLayout;
    private LinearLayout checkoutBar;
    private ImageView infoButton;
    private ImageView closeButton;
    private ExpandableListView optionsList;
    private List<OptionItem> groups;
    SessionStore sessionStore;
    private List<OptionItem> allGroups;
    private List<LineItem> selectedLineItems;
    private StoreInfo store;
    /**
     * baseSize holds the screen height and containerSize the screen width; layoutViews sizes views
     * as fractions of them and the adapter receives both.
     */
    int baseSize;
    int containerSize;
    boolean isMultiSelection = false;
    private OptionsExpandableAdapter adapter;
    private ProgressDialog progressDialog;
    private List<String> groupNames;
    /**
     * Kept as Object and only ever called through reflection; addProductToBasket invokes its
     * basket method, and its replies arrive through onSuccess and onFailure.
     */
    private Object helper;
    /**
     * isModal and showResultDialog together pick which dialog showProgress and dismissDialog use;
     * the resultDialog is used only when both are true.
     */
    boolean isModal;
    boolean showResultDialog;
    Dialog resultDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable from the whole setup is rethrown unchanged through sneakyThrow.
        try {
            // Cached integrity check; a mismatch deliberately crashes the activity.
            long lastCheckTime = IntegrityCheck.lastCheckTime;
            integrityCheck:
            {
                IntegrityResult result;
                // A stored result is reused while fewer than 1904 ms of elapsedRealtime have
                // passed since the last run; -1 marks that no run has happened yet.
                if (lastCheckTime != -1L && lastCheckTime + 1904L >= SystemClock.elapsedRealtime()) {
                    result = IntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // With no base context yet, a context is fetched from a static method on a
                        // class whose names are produced by decode.
                        Class<?> cls = Class.forName(decode(encodedKey[9], encodedKey[0], encodedKey[0]));
                        baseContext = (Context) cls.getMethod(decode(encodedKey[0], encodedKey[9], encodedKey[9]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context the check is skipped and startup continues.
                        break integrityCheck;
                    }
                    // Storing the result with its timestamp lets instances created within the
                    // window skip the check.
                    result = IntegrityCheck.check(baseContext, hashCode());
                    IntegrityCheck.cachedResult = result;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.write();
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, IntegrityCheckType.PRIMARY);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // Second cached integrity check that also reports details of a mismatch.
            long lastDetailedCheckTime = DetailedIntegrityCheck.lastCheckTime;
            detailedCheck:
            {
                IntegrityResult result;
                // Same scheme as the first check, but with a 1895 ms window and its own cached
                // result.
                if (lastDetailedCheckTime != -1L && lastDetailedCheckTime + 1895L >= SystemClock.elapsedRealtime()) {
                    result = DetailedIntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> cls = Class.forName(decode(encodedKey[9], encodedKey[0], encodedKey[0]));
                        baseContext = (Context) cls.getMethod(decode(encodedKey[0], encodedKey[9], encodedKey[9]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    result = DetailedIntegrityCheck.check(baseContext, hashCode(), 4);
                    DetailedIntegrityCheck.cachedResult = result;
                    DetailedIntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.write();
                if (actual != expected) {
                    // Both detail strings from the result travel with the violation record, which
                    // the first check does not attach.
                    List<String> details = new ArrayList<>();
                    details.add(result.read());
                    details.add(result.getDetail());
                    new IntegrityViolation(actual, expected, IntegrityCheckType.DETAILED, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // super.onCreate and the layout run only after both checks have completed.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_options);
            String simpleName = getClass().getSimpleName();
            Object apiHelper;
            try {
                // The helper's class comes from ReflectHelper and is built through its (Context,
                // ResponseCallback, String) constructor, with this activity as both context and
                // callback and the simple class name as the string. unwrap rethrows a constructor
                // failure as its own cause.
                apiHelper = ((Class) ReflectHelper.read(25, (char) 0, 4))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class)
                        .newInstance(new Object[]{this, this, simpleName});
            } catch (Throwable e) {
                throw unwrap(e);
            }
            helper = apiHelper;
            groupNames = new ArrayList<>();
            sessionStore = new SessionStore(this);
            // Height and width are read before bindViews, because the adapter takes both at
            // construction.
            baseSize = getScreenHeight();
            containerSize = getScreenWidth();
            if (getIntent() != null) {
                groupPosition = getIntent().getIntExtra("OptionsGroupPosition", 0);
                childPosition = getIntent().getIntExtra("OptionsGroupChildPosition", 0);
                groupId = getIntent().getLongExtra("SelectedGroupID", 0);
                childId = getIntent().getLongExtra("SelectedChildID", 0);
                menuName = getIntent().getStringExtra("MenuName");
                // The groups are not carried in the intent itself: the intent holds an integer key
                // into the Analytics store, defaulting to -1 when absent.
                int groupKey = getIntent().getIntExtra("OptionsGroup", -1);
                groups = (List) Analytics.getInstance().get(groupKey);
                // Fails fast when no group list was stored under the key.
                groups.size();
                // Runs after the first lookup and before the full-list lookup.
                Analytics.getInstance().dropTaken();
                isMultiSelection = getIntent().getBooleanExtra("isMultiSelectionEnable", false);
                int allGroupKey = getIntent().getIntExtra("OptionsGroupFullList", -1);
                // Unlike groups, this list is not probed with size(), so an absent entry shows up
                // only when validateSelection(false) or the basket path iterates it.
                allGroups = (List) Analytics.getInstance().get(allGroupKey);
                store = (StoreInfo) getIntent().getSerializableExtra("Store");
                isEditItem = getIntent().getBooleanExtra("is_edit_item", false);
                isBuyNowEnabled = getIntent().getBooleanExtra("is_buy_now_enabled", false);
            } else {
                // With no intent, both lists are empty: the adapter shows no groups,
                // findMinViolation and findMaxViolation return null, and checkAll returns true.
                groups = new ArrayList<>();
                allGroups = new ArrayList<>();
            }
            // Order matters: bindViews creates the adapter and binds the views that layoutViews,
            // applyTextScale and setClickListeners use, and setupTitleAndList attaches the adapter
            // last.
            bindViews();
            layoutViews();
            applyTextScale();
            updateBackVisibility();
            setClickListeners();
            setupTitleAndList();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void applyTextScale() {
        try {
            // A text scale of 1.2 stretches the glyphs by 20 % horizontally, applied to all three
            // text views when the resource flag is set.
            if (getResources().getBoolean(R.bool.scale_text_width)) {
                titleView.setTextScaleX(1.2f);
                specialInstructionsButton.setTextScaleX(1.2f);
                secondaryButton.setTextScaleX(1.2f);
            }
            // A static field value from the ReflectHelper class is passed, with the three views,
            // to that class's static write method.
            Object fontName = ((Class) ReflectHelper.read(41, (char) 0, 4))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {titleView, specialInstructionsButton, secondaryButton};
            try {
                ((Class) ReflectHelper.read(41, (char) 0, 4))
                        .getMethod("write", new Class[]{Context.class, String.class, View[].class})
                        .invoke(null, new Object[]{this, fontName, views});
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Only the close button is shown in the header, and the info button is removed from the
     * layout.
     */
    private void updateBackVisibility() {
        infoButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * The view lookups must succeed before the adapter and dialogs are created, since later steps
     * touch these fields directly.
     */
    private void bindViews() {
        try {
            headerLayout = findViewById(R.id.header_layout);
            infoButton = findViewById(R.id.info_button);
            titleView = findViewById(R.id.title_view);
            closeButton = findViewById(R.id.close_button);
            optionsList = findViewById(R.id.options_list);
            specialInstructionsButton = findViewById(R.id.primary_button);
            secondaryButton = findViewById(R.id.secondary_button);
            checkoutBar = findViewById(R.id.checkout_bar);
            // The note flag handed to the adapter comes from the inherited menu state.
            MenuState menuState = loadMenuState();
            // A null menu state or a null flag is treated as false.
            boolean siteValue = menuState != null && menuState.getNoteEnabled() != null && menuState.getNoteEnabled().booleanValue();
            // The activity is passed twice, as context and as listener, together with the screen
            // sizes and both mode flags read in onCreate.
            adapter = new OptionsExpandableAdapter(this, this, groups, siteValue,
                    containerSize, baseSize, isBuyNowEnabled, isEditItem);
            boolean modal;
            try {
                // The static read method decides isModal from this activity, which together with
                // the resource flag steers the dialog choice.
                modal = ((Boolean) ((Class) ReflectHelper.read(45, (char) 0, 4))
                        .getMethod("read", new Class[]{Activity.class})
                        .invoke(null, new Object[]{this})).booleanValue();
            } catch (Throwable e) {
                throw unwrap(e);
            }
            isModal = modal;
            // With this flag and isModal both true, showProgress shows resultDialog instead of a
            // ProgressDialog.
            showResultDialog = getResources().getBoolean(R.bool.show_dialog_loader);
            Dialog dialog;
            try {
                // Builds the dialog once per activity; dismissDialog nulls it after its first
                // dismissal, so later modal requests show no dialog.
                dialog = (Dialog) ((Class) ReflectHelper.read(45, (char) 0, 4))
                        .getMethod("PlaybackStateCompat$CustomAction", new Class[]{Context.class})
                        .invoke(null, new Object[]{this});
            } catch (Throwable e) {
                throw unwrap(e);
            }
            resultDialog = dialog;
            // In edit mode only the primary button remains, so an edited item can only be returned
            // to the caller, not posted to the basket.
            if (isEditItem) {
                specialInstructionsButton.setText(getResources().getString(R.string.update_item));
                secondaryButton.setVisibility(View.GONE);
            } else {
                specialInstructionsButton.setText(getResources().getString(R.string.add_item));
                secondaryButton.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void layoutViews() {
        try {
            // Sizes are fractions of the screen and are truncated by the int casts. For a 1920 x
            // 1080 screen: header 157 px, padding 39 px, info icon 66 px, close button 93 px.
            int headerHeight = (int) (baseSize * 0.0821);
            double container = containerSize;
            int hPad = (int) (0.037 * container);
            int iconSize = (int) (0.0617 * container);
            int closeSize = (int) (container * 0.0864);
            // The casts assume the header's parent is a LinearLayout, the info button sits in a
            // RelativeLayout and the close button in a LinearLayout; changing those parents in the
            // layout throws ClassCastException here.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerParams.height = headerHeight;
            headerLayout.setLayoutParams(headerParams);
            RelativeLayout.LayoutParams infoParams = (RelativeLayout.LayoutParams) infoButton.getLayoutParams();
            infoParams.setMargins(hPad, 0, hPad, 0);
            infoParams.width = iconSize;
            infoParams.height = iconSize;
            infoButton.setLayoutParams(infoParams);
            LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) closeButton.getLayoutParams();
            closeParams.setMargins(hPad, 0, hPad, 0);
            closeParams.width = closeSize;
            closeParams.height = closeSize;
            closeButton.setLayoutParams(closeParams);
            // Gives the close button initial focus.
            closeButton.requestFocus();
            String closeDescription = getResources().getString(R.string.close_button_description);
            // The static write helper receives the close view, its description string, the literal
            // "button" and false.
            try {
                ((Class) ReflectHelper.read(45, (char) 0, 4))
                        .getMethod("write", new Class[]{View.class, String.class, String.class, Boolean.TYPE})
                        .invoke(null, new Object[]{closeButton, closeDescription, "button", Boolean.valueOf(false)});
            } catch (Throwable e) {
                throw unwrap(e);
            }
            RelativeLayout.LayoutParams checkoutParams = (RelativeLayout.LayoutParams) checkoutBar.getLayoutParams();
            // The checkout bar reuses the header height, so both bars are the same height.
            checkoutParams.height = headerHeight;
            checkoutBar.setLayoutParams(checkoutParams);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void setupTitleAndList() {
        try {
            titleView.setText(menuName);
            // The same static write helper as for the close button, here with the menu name, an
            // empty string and true.
            try {
                ((Class) ReflectHelper.read(45, (char) 0, 4))
                        .getMethod("write", new Class[]{View.class, String.class, String.class, Boolean.TYPE})
                        .invoke(null, new Object[]{titleView, menuName, "", Boolean.valueOf(true)});
            } catch (Throwable e) {
                throw unwrap(e);
            }
            optionsList.setAdapter(adapter);
            // Returning true consumes every group click, so no group can be collapsed by tapping
            // its header; together with expandAllGroups every group stays open.
            optionsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupIndex, long id) {
                    return true;
                }
            });
            expandAllGroups();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void expandAllGroups() {
        int groupCount = adapter.getGroupCount();
        // Counting from 1 and expanding i - 1 covers indices 0 to groupCount - 1; with zero groups
        // nothing is expanded.
        for (int i = 1; i <= groupCount; i++) {
            optionsList.expandGroup(i - 1);
        }
    }

    private void setClickListeners() {
        infoButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        specialInstructionsButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
    }

    /**
     * Used only by the primary-button path once validateSelection(true) has passed.
     */
    private void returnResult() {
        Intent intent = new Intent();
        // adapter.applySelections() must return something Serializable, or this cast throws. AnyItemSelected
        // is always true here.
        intent.putExtra("OptionsGroup", (Serializable) adapter.applySelections());
        intent.putExtra("OptionsGroupPosition", groupPosition);
        intent.putExtra("OptionsGroupChildPosition", childPosition);
        intent.putExtra("AnyItemSelected", true);
        intent.putExtra("isMultiSelectionEnable", isMultiSelection);
        // The result code is 1, not RESULT_OK (-1), so the caller must test for 1.
        setResult(1, intent);
        finish();
    }

    /**
     * The primary button passes true and checks groups only; the secondary button passes false and
     * also checks allGroups.
     */
    public boolean validateSelection(boolean basketCheck) {
        // The return value of applySelections() is discarded here. The result depends only on the checks
        // below.
        adapter.applySelections();
        if (basketCheck) {
            return checkAll(this, groups);
        }
        // The && short-circuits, so allGroups is checked only after groups passes.
        return checkAll(this, groups) && checkAll(this, allGroups);
    }

    private OptionItem findMaxViolation() {
        try {
            for (int i = 0; i < groups.size(); i++) {
                OptionItem item = groups.get(i);
                // Only groups that are mandatory, or where adapter.hasChecked(i) is true, are checked,
                // and only when the maximum text is non-empty and not the literal "null".
                if ((item.isMandatory() || adapter.hasChecked(i)) &&
                        !TextUtils.isEmpty(item.getMax()) &&
                        !item.getMax().equalsIgnoreCase("null")) {
                    String maxText = item.getMax();
                    int max;
                    try {
                        // Turns the maximum text into an int through a static ReflectHelper
                        // method; any failure in that method propagates as its own cause through
                        // unwrap.
                        max = ((Integer) ((Class) ReflectHelper.read(41, (char) 0, 4))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{String.class})
                                .invoke(null, new Object[]{maxText})).intValue();
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    // A maximum of 0 or less means no limit. For example, max "3" with
                    // adapter.countChecked(i) at 4 returns this group. Groups are scanned in list order
                    // and the first violation wins.
                    if (max > 0 && max < adapter.countChecked(i)) {
                        return item;
                    }
                }
            }
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the first group, in list order, whose selection falls short of its minimum, or null
     * when all pass.
     */
    private OptionItem findMinViolation(boolean disableCheck) {
        try {
            for (int i = 0; i < groups.size(); i++) {
                OptionItem item = groups.get(i);
                // With disableCheck set, the first group where adapter.hasChecked(i) is false is
                // returned with no minimum test. Every caller here passes false.
                if (disableCheck && !adapter.hasChecked(i)) {
                    return item;
                }
                // && binds tighter than ||. A mandatory group, or one where adapter.hasChecked(i) is
                // true, reaches the parse even when its minimum text is empty.
                if (item.isMandatory() || adapter.hasChecked(i)
                        || !TextUtils.isEmpty(item.getMin()) && !item.getMin().equalsIgnoreCase("null")) {
                    String minText = item.getMin();
                    int min;
                    try {
                        min = ((Integer) ((Class) ReflectHelper.read(41, (char) 0, 4))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{String.class})
                                .invoke(null, new Object[]{minText})).intValue();
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    // A minimum of 0 still enters this test but can never fail it, since counts
                    // are never negative; -1 or less skips the group.
                    if (min > -1) {
                        List<FoodItem> children = item.getOptions();
                        int selectedCount;
                        try {
                            // The second count comes from a static method that receives the
                            // group's options list.
                            selectedCount = ((Integer) ((Class) ReflectHelper.read(41, (char) 0, 4))
                                    .getMethod("write", new Class[]{Context.class, List.class})
                                    .invoke(null, new Object[]{this, children})).intValue();
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                        // A group fails only when both counts are below the minimum. For example,
                        // with min "2", a reflected count of 1 and countChecked 1 the group is
                        // returned; if either count reaches 2 it passes.
                        if (selectedCount < min && adapter.countChecked(i) < min) {
                            return item;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void openStore() {
        // The StoreActivity receives the session's store id, the store passed into this screen and
        // a flag marking the item-quantity screen.
        Intent secondActivity = new Intent(this, StoreActivity.class);
        secondActivity.putExtra("storeId", getStoreId());
        secondActivity.putExtra("store", store);
        secondActivity.putExtra("IsItemQuantityScreen", true);
        startActivity(secondActivity);
        // finish removes this screen, so Back from the store does not return to the options.
        finish();
    }

    /**
     * The long indices are cast to int; an index out of range is caught, logged and treated as no
     * selection, so nothing further happens.
     */
    public void onItemSelected(long selectedGroup, long selectedChild) {
        try {
            OptionItem item;
            try {
                item = groups.get((int) selectedGroup);
            } catch (Exception exception) {
                exception.printStackTrace();
                item = null;
            }
            if (item != null) {
                List<FoodItem> childList = item.getOptions();
                if (childList != null) {
                    FoodItem child;
                    try {
                        child = childList.get((int) selectedChild);
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                        child = null;
                    }
                    if (child != null) {
                        // The chosen option's modifier groups are handed to a static ReflectHelper
                        // method; nothing is stored in this activity.
                        List<OptionItem> optionGroups = child.getModifiers();
                        try {
                            ((Class) ReflectHelper.read(41, (char) 0, 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{List.class})
                                    .invoke(null, new Object[]{optionGroups});
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Does nothing, with no dialog and no request, when the session has no basket id.
     */
    private void addProductToBasket(String productId, List<LineItem> items) {
        try {
            if (hasBasketId()) {
                JSONObject baseData = new JSONObject();
                JSONObject productData = new JSONObject();
                JSONArray itemsArray = new JSONArray();
                // Produces {"products":[{productid, quantity, specialinstructions, recipient,
                // choices:[{choiceid, quantity, customfields:[]}]}]}; null line items are skipped.
                // A JSONException is swallowed, and the payload built up to that point is still
                // sent.
                try {
                    productData.put("productid", productId);
                    productData.put("quantity", getQuantity());
                    productData.put("specialinstructions", getSpecialInstruction());
                    productData.put("recipient", getRecipient());
                    JSONArray choicesData = new JSONArray();
                    for (LineItem item : items) {
                        if (item != null) {
                            JSONObject choiceData = new JSONObject();
                            choiceData.put("choiceid", item.getId());
                            choiceData.put("quantity", item.getQuantity());
                            choiceData.put("customfields", new JSONArray());
                            choicesData.put(choiceData);
                        }
                    }
                    productData.put("choices", choicesData);
                    itemsArray.put(productData);
                    baseData.put("products", itemsArray);
                } catch (JSONException e) {
                }
                // The dialog is shown before the request; onSuccess and onFailure both dismiss it.
                showProgress();
                Object apiHelper = helper;
                String basketId = getBasketId();
                // The helper's basket method takes the basket id and payload; its boolean result
                // is not used, and the outcome arrives through the callbacks under the
                // "add_product_to_basket_tag" tag.
                try {
                    ((Boolean) ((Class) ReflectHelper.read(25, (char) 0, 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{String.class, JSONObject.class})
                            .invoke(apiHelper, new Object[]{basketId, baseData})).booleanValue();
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void showProgress() {
        try {
            // This condition matches dismissDialog, so each show is paired with the matching
            // dismiss.
            if (!showResultDialog || !isModal) {
                try {
                    // The ProgressDialog is built once through a static ReflectHelper factory with
                    // title and message resources, and it cannot be cancelled by Back or by an
                    // outside touch; while it is still held it is shown again.
                    if (progressDialog == null) {
                        ProgressDialog dialog;
                        try {
                            dialog = (ProgressDialog) ((Class) ReflectHelper.read(41, (char) 0, 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, Integer.TYPE, Integer.TYPE})
                                    .invoke(null, new Object[]{this, Integer.valueOf(R.string.progress_title), Integer.valueOf(R.string.progress_message)});
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                        progressDialog = dialog;
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else if (resultDialog != null) {
                resultDialog.show();
            }
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    /**
     * Mirrors the branch in showProgress.
     */
    private void dismissDialog() {
        if (!showResultDialog || !isModal) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Nulling the field makes the next showProgress build a new dialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
            // Clearing the field means the modal dialog appears at most once per activity.
            resultDialog = null;
        }
    }

    /**
     * Makes two passes over the list, each calling a different static ReflectHelper check with the
     * context, the item and groupId. The first false from either pass ends the method with false.
     * Every item passes the first check before the second check starts, and an empty list returns
     * true.
     */
    public boolean checkAll(Context context, List<OptionItem> selectedItems) {
        try {
            for (int i = 0; i < selectedItems.size(); i++) {
                OptionItem item = selectedItems.get(i);
                long selectedGroupId = groupId;
                boolean valid;
                try {
                    valid = ((Boolean) ((Class) ReflectHelper.read(41, (char) 0, 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, OptionItem.class, Long.TYPE})
                            .invoke(null, new Object[]{context, item, selectedGroupId})).booleanValue();
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                if (!valid) {
                    return false;
                }
            }
            for (int i2 = 0; i2 < selectedItems.size(); i2++) {
                OptionItem item = selectedItems.get(i2);
                long selectedGroupId = groupId;
                boolean valid;
                try {
                    valid = ((Boolean) ((Class) ReflectHelper.read(41, (char) 0, 4))
                            .getMethod("read", new Class[]{Context.class, OptionItem.class, Long.TYPE})
                            .invoke(null, new Object[]{context, item, selectedGroupId})).booleanValue();
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                if (!valid) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // Used in the messages when a group's own minimum text is not usable.
            String defaultMinValue = "1";
            // The checks run in fixed order: minimum, then maximum, then the optional confirmation
            // dialog, then validateSelection(true). Each earlier failure only shows a message and
            // stops.
            if (id == R.id.primary_button) {
                OptionItem minItem = findMinViolation(false);
                OptionItem maxItem = findMaxViolation();
                if (minItem != null) {
                    minItem.getMin();
                    minItem.getMax();
                    // Empty, "null" and "0" minimums fall back to "1". For example, min "0" gives
                    // "Please select minimum 1 options for …".
                    if (!TextUtils.isEmpty(minItem.getMin()) && !minItem.getMin().equalsIgnoreCase("null") && !minItem.getMin().equalsIgnoreCase("0")) {
                        defaultMinValue = minItem.getMin();
                    }
                    String message = "Please select minimum " + defaultMinValue + " options for " + minItem.getName();
                    try {
                        ((Class) ReflectHelper.read(41, (char) 0, 4))
                                .getMethod("MediaDescriptionCompat", new Class[]{Context.class, String.class})
                                .invoke(null, new Object[]{this, message});
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                } else if (maxItem != null) {
                    maxItem.getMin();
                    maxItem.getMax();
                    // The maximum message takes its lower bound from any non-empty minimum text.
                    // For example, min "1" and max "3" give "Please select between 1 and 3 options
                    // for …".
                    if (!TextUtils.isEmpty(maxItem.getMin())) {
                        defaultMinValue = maxItem.getMin();
                    }
                    String message = "Please select between " + defaultMinValue + " and " + maxItem.getMax() + " options for " + maxItem.getName();
                    try {
                        ((Class) ReflectHelper.read(41, (char) 0, 4))
                                .getMethod("MediaDescriptionCompat", new Class[]{Context.class, String.class})
                                .invoke(null, new Object[]{this, message});
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                } else if (adapter.hasChanges() && getResources().getBoolean(R.bool.confirm_option_changes)) {
                    AlertDialogFragment.showWithActions(this, "", getResources().getString(R.string.confirm_options_message),
                            "Proceed", "Cancel",
                            AlertDialogFragment.ModelType.ALERTDELETE, new DialogActionListener() {
                                @Override
                                public void onDialogAction(int buttonCode, Dialog alertDialog, String clickedText) {
                                    // Proceed validates and may finish the activity, and the
                                    // dialog is dismissed in both cases; Cancel only dismisses.
                                    if (buttonCode == DialogIds.DialogButtons.PROCEED) {
                                        if (validateSelection(true)) {
                                            returnResult();
                                        }
                                        alertDialog.dismiss();
                                    } else if (buttonCode == DialogIds.DialogButtons.CANCEL) {
                                        alertDialog.dismiss();
                                    }
                                }
                            });
                } else if (validateSelection(true)) {
                    returnResult();
                }
            } else if (id == R.id.secondary_button) {
                // A static check on the context gates the whole basket path; when it fails, only
                // the single-argument MediaDescriptionCompat helper is called.
                boolean allowed;
                try {
                    allowed = ((Boolean) ((Class) ReflectHelper.read(41, (char) 0, 4))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class})
                            .invoke(null, new Object[]{this})).booleanValue();
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                if (allowed) {
                    OptionItem minItem2 = findMinViolation(false);
                    OptionItem maxItem2 = findMaxViolation();
                    if (minItem2 != null) {
                        minItem2.getMin();
                        minItem2.getMax();
                        // Unlike the primary path, a minimum of "0" is used as-is in this message.
                        if (!TextUtils.isEmpty(minItem2.getMin()) && !minItem2.getMin().equalsIgnoreCase("null")) {
                            defaultMinValue = minItem2.getMin();
                        }
                        String message = "Please select minimum " + defaultMinValue + " options for " + minItem2.getName();
                        try {
                            ((Class) ReflectHelper.read(41, (char) 0, 4))
                                    .getMethod("MediaDescriptionCompat", new Class[]{Context.class, String.class})
                                    .invoke(null, new Object[]{this, message});
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                    } else if (maxItem2 != null) {
                        maxItem2.getMin();
                        maxItem2.getMax();
                        if (!TextUtils.isEmpty(maxItem2.getMin())) {
                            defaultMinValue = maxItem2.getMin();
                        }
                        String message = "Please select between " + defaultMinValue + " and " + maxItem2.getMax() + " options for " + maxItem2.getName();
                        try {
                            ((Class) ReflectHelper.read(41, (char) 0, 4))
                                    .getMethod("MediaDescriptionCompat", new Class[]{Context.class, String.class})
                                    .invoke(null, new Object[]{this, message});
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                    } else if (adapter.hasChanges() && getResources().getBoolean(R.bool.confirm_option_changes)) {
                        AlertDialogFragment.showWithActions(this, "", getResources().getString(R.string.confirm_options_message),
                                "Proceed", "Cancel",
                                AlertDialogFragment.ModelType.ALERTDELETE, new DialogActionListener() {
                                    @Override
                                    public void onDialogAction(int buttonCode, Dialog alertDialog, String clickedText) {
                                        try {
                                            if (buttonCode == DialogIds.DialogButtons.PROCEED) {
                                                if (validateSelection(false)) {
                                                    String productId = getProductId();
                                                    // The line-item list is reused across clicks and
                                                    // cleared before the static method fills it from
                                                    // allGroups.
                                                    if (selectedLineItems == null) {
                                                        selectedLineItems = new ArrayList<>();
                                                    } else {
                                                        selectedLineItems.clear();
                                                    }
                                                    try {
                                                        ((Class) ReflectHelper.read(41, (char) 0, 4))
                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{List.class, List.class})
                                                                .invoke(null, new Object[]{allGroups, selectedLineItems});
                                                    } catch (Throwable e) {
                                                        throw unwrap(e);
                                                    }
                                                    addProductToBasket(productId, selectedLineItems);
                                                }
                                                alertDialog.dismiss();
                                            } else if (buttonCode == DialogIds.DialogButtons.CANCEL) {
                                                alertDialog.dismiss();
                                            }
                                        } catch (Throwable e) {
                                            throw sneakyThrow(e);
                                        }
                                    }
                                });
                    } else if (validateSelection(false)) {
                        String productId = getProductId();
                        // When the field is null, a new list is assigned to the field, and the
                        // reflective call then receives that field, not the null local.
                        List<LineItem> currentLineItems = selectedLineItems;
                        if (currentLineItems == null) {
                            selectedLineItems = new ArrayList<>();
                        } else {
                            currentLineItems.clear();
                        }
                        try {
                            ((Class) ReflectHelper.read(41, (char) 0, 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{List.class, List.class})
                                    .invoke(null, new Object[]{allGroups, selectedLineItems});
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                        addProductToBasket(productId, selectedLineItems);
                    }
                } else {
                    try {
                        ((Class) ReflectHelper.read(41, (char) 0, 4))
                                .getMethod("MediaDescriptionCompat", new Class[]{Context.class})
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                }
            } else if (id == R.id.close_button) {
                // Closing passes this activity to a static helper; this method does not call
                // finish itself.
                try {
                    ((Class) ReflectHelper.read(41, (char) 0, 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class})
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with non-null data is handled; of the extras, only the two positions
        // and AnyItemSelected affect the adapter.
        if (requestCode == 1 && data != null) {
            int selectedGroup = data.getIntExtra("OptionsGroupPosition", 0);
            int selectedChild = data.getIntExtra("OptionsGroupChildPosition", 0);
            boolean isAnyItemSelected = data.getBooleanExtra("AnyItemSelected", false);
            data.getParcelableArrayListExtra("OptionsGroup");
            data.getBooleanExtra("isMultiSelectionEnable", false);
            // The child is marked in the adapter with false as the third argument, and only when
            // the result reports a selection.
            if (isAnyItemSelected) {
                adapter.selectChild(selectedGroup, selectedChild, false);
            }
        }
    }

    /**
     * The current groups are handed to a static helper before the default Back handling finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            List<OptionItem> currentGroups = groups;
            try {
                ((Class) ReflectHelper.read(41, (char) 0, 4))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{List.class})
                        .invoke(null, new Object[]{currentGroups});
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // Runs after the reflective call returns; if that call throws, Back is not handled.
            super.onBackPressed();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public List<OptionItem> getAllGroups() {
        return allGroups;
    }

    /**
     * These getters read plain strings from SessionStore under fixed keys.
     */
    public String getQuantity() {
        return sessionStore.get("quantity");
    }

    public String getSpecialInstruction() {
        return sessionStore.get("SpecialInstruction");
    }

    public String getRecipient() {
        return sessionStore.get("recipient");
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a missing or empty basket id both give false.
     */
    public boolean hasBasketId() {
        return !TextUtils.isEmpty(getBasketId());
    }

    public String getBasketId() {
        return sessionStore.get("BasketID");
    }

    public String getProductId() {
        return sessionStore.get("productid");
    }

    public String getStoreId() {
        return sessionStore.get("StoreId");
    }

    @Override
    public <T> void onSuccess(T object, String tag) {
        try {
            dismissDialog();
            // The hashCode test is a cheap precheck; equals confirms the tag. Other tags only
            // close the dialog.
            if (tag.hashCode() == -2078130825 && tag.equals("add_product_to_basket_tag")) {
                try {
                    // The response is parsed from its toString() text.
                    JSONArray errors = new JSONObject(object.toString()).optJSONArray("errors");
                    // A non-empty "errors" array shows its first entry through the error helper
                    // and returns, so the store is not opened.
                    if (errors != null && errors.length() > 0 && errors.length() > 0) {
                        JSONObject error = errors.optJSONObject(0);
                        try {
                            ((Class) ReflectHelper.read(41, (char) 0, 4))
                                    .getMethod("IconCompatParcelizer", new Class[]{Context.class, Object.class})
                                    .invoke(null, new Object[]{this, error});
                            return;
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON is logged and treated as success, falling
                    // through to openStore.
                    e.printStackTrace();
                }
                openStore();
            }
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    @Override
    public void onFailure(Object object, String tag) {
        try {
            dismissDialog();
            if (tag.hashCode() == -2078130825 && tag.equals("add_product_to_basket_tag")) {
                try {
                    ((Class) ReflectHelper.read(41, (char) 0, 4))
                            .getMethod("IconCompatParcelizer", new Class[]{Context.class, Object.class})
                            .invoke(null, new Object[]{this, object});
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public StoreInfo getStore() {
        return this.store;
    }

    // Rebuilds an encoded string from the table above.
    private static String decode(int lengthSeed, int startSeed, byte offsetSeed) {
        // The read position starts at offsetSeed * 25 + 5, the running value at startSeed * 2 +
        // 97, and the output length is lengthSeed * 8 + 18. The first output byte is the start
        // value; each later byte adds the next table entry minus 7 to the running value, and the
        // table index moves forward one step per byte.
        int index = offsetSeed * 25 + 5;
        int value = startSeed * 2 + 97;
        int length = lengthSeed * 8 + 18;
        byte[] table = encodedKey;
        byte[] decoded = new byte[length];
        decoding:
        {
            int delta;
            int count;
            if (table == null) {
                delta = index;
                count = 0;
            } else {
                count = 1;
                decoded[0] = (byte) value;
                if (count == length) {
                    break decoding;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                value = value + delta - 7;
                decoded[count++] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = table[index];
            }
        }
        // This String constructor sets each char's high byte to 0, so each byte maps to one char.
        return new String(decoded, 0);
    }

    /**
     * This check runs before super.attachBaseContext, so it completes before the base context is
     * set.
     */
    @Override
    public void attachBaseContext(Context mContext) {
        // Cached integrity check; a mismatch deliberately crashes with a division by zero.
        long lastCheckTime = ContextIntegrityCheck.basketOptionsActivityCheckTime;
        IntegrityResult result;
        // The result is cached for 1939 ms of elapsedRealtime in fields kept for this activity on
        // ContextIntegrityCheck.
        if (lastCheckTime != -1L && lastCheckTime + 1939L >= SystemClock.elapsedRealtime()) {
            result = ContextIntegrityCheck.basketOptionsActivityResult;
        } else {
            Context applicationContext;
            if (mContext != null) {
                applicationContext = mContext.getApplicationContext();
            } else {
                applicationContext = mContext;
            }
            // Without an application context the check is skipped and the context is attached
            // unchanged.
            if (applicationContext == null) {
                super.attachBaseContext(mContext);
                return;
            }
            // A fresh check takes the application context, this instance's hash, 32 and a
            // CheckConfig; its result and time are stored for reuse.
            result = ContextIntegrityCheck.check(applicationContext, hashCode(), 32, new CheckConfig(-28558469));
            ContextIntegrityCheck.basketOptionsActivityResult = result;
            ContextIntegrityCheck.basketOptionsActivityCheckTime = SystemClock.elapsedRealtime();
        }
        // Here the value from write() is the expected side and currentValue() the actual one, the
        // reverse of the roles in onCreate.
        int expected = result.write();
        int actual = result.currentValue();
        if (actual != expected) {
            new IntegrityViolation(actual, expected, IntegrityCheckType.CONTEXT);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
        // The context is attached only when the values match; a mismatch throws on the line above.
        super.attachBaseContext(mContext);
    }

    @Override
    public Context getApplicationContext() {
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

    // Reflection wraps failures; the original cause is rethrown when there is one.
    private static Throwable unwrap(Throwable e) {
        // Method.invoke and Constructor.newInstance wrap a thrown exception in
        // InvocationTargetException, so the cause is the exception the target itself raised.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erasure removes the cast at runtime, and T is inferred as RuntimeException at
        // call sites. Checked exceptions therefore pass unchanged, and callers can write throw
        // sneakyThrow(e) without declaring them.
        throw (T) thrown;
    }
}
