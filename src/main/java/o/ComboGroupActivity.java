/*
 * Shows the entries of one combo group passed in through the intent, and lets the user either open
 * an entry's detail screen or pick it with an optional note that is recorded in the shared
 * PlaylistStore.selectedOptions list. Before any layout work, onCreate runs two result checks
 * whose outcomes are cached in static fields, and attachBaseContext runs a third; a mismatch
 * builds an ErrorReport and then crashes on purpose. After that, onCreate inflates the layout,
 * sizes views from the screen dimensions, wires the add button and builds the list from the intent
 * extras. optionsDialog opens a bottom sheet whose confirm button replaces any earlier selection
 * for the same group position and then finishes the activity. startComboItem forwards this group's
 * context to ComboItemActivity, and onResume closes the screen when PlaylistStore.closeRequested
 * is set.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.CheckConfig;

/**
 * Implements View.OnClickListener so that onClick receives the add button's clicks, which
 * setListeners registers.
 */
public class ComboGroupActivity extends RestaurantActivity implements View.OnClickListener {
    // Encoded table read by decodeString.
    public static final byte[] STRING_TABLE = {77, -4, -109, 84, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
            -5, -26, 4, -13, -6};
    public static final int SEED;
    /**
     * Holds the dialog built by the latest optionsDialog call, so that the confirm and close
     * listeners can dismiss the same instance later.
     */
    private OptionsDialog optionsDialog;
    ImageView iconView;
    RelativeLayout headerLayout;
    TextView titleText;
    /**
     * Set once in onCreate from getScreenHeight before layoutViews runs; every height and vertical
     * margin in layoutViews and optionsDialog is a fraction of this value or of screenWidth.
     */
    int screenHeight;
    ComboItemAdapter adapter;
    LinearLayout menuLayout;
    ImageView addButton;
    SessionStore prefs;
    RecyclerView recyclerView;
    private String backgroundImageUrl;
    /**
     * Read from the "comboGroupPosition" extra, defaulting to 0. It keys the single selection this
     * group may hold in PlaylistStore.selectedOptions and is passed on to ComboItemActivity.
     */
    private long groupPosition;
    /**
     * Read from the "comboChildPosition" extra and copied unchanged into the selection that the
     * confirm button records.
     */
    private long childPosition;
    int screenWidth;
    private String categoryGroupName;
    StoreInfo storeInfo;
    private String menuDescription;
    private boolean fromCategoryGroup;
    /**
     * Its extra is read with the field's current value, false, as the default, and it is then
     * handed to the adapter.
     */
    private boolean useStepDescription;
    private String itemPrice;
    private String menuName;
    /**
     * This empty group stays in place when the intent has no extras; otherwise loadItems replaces
     * it with the "itemSlot" serializable, which may be null, hence the null check there.
     */
    ComboGroup itemRecord = new ComboGroup();
    ComboItem metrics = new ComboItem();

    static {
        SEED = 53;
    }

    /**
     * The steps run in a fixed order: both checks, then super.onCreate, the layout, screen sizes,
     * prefs and views. bindViews needs the inflated layout, layoutViews needs the screen sizes,
     * and loadItems needs prefs and titleText.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The cached VersionCheck result is reused while elapsedRealtime is within 1956 ms of
            // the last run; a lastRunTime of -1 always forces a fresh run.
            long lastRun = VersionCheck.lastRunTime;
            versionCheck: {
                IntegrityResult info;
                if (lastRun != -1L && lastRun + 1956L >= SystemClock.elapsedRealtime()) {
                    info = VersionCheck.cachedInfo;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Falls back to a context obtained reflectively.
                        byte[] table = STRING_TABLE;
                        byte first = (byte) (table[8] + 1);
                        Class<?> holder = Class.forName(decodeString(first, first, (byte) -table[8]));
                        byte second = (byte) -STRING_TABLE[8];
                        baseContext = (Context) holder.getMethod(decodeString(second, second, (byte) (second - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // When no context can be found at all, the version check is skipped and
                    // creation continues normally.
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    info = VersionCheck.run(baseContext, hashCode());
                    // The result and its time are stored statically, so another instance created
                    // within the window reuses them instead of running the check again.
                    VersionCheck.cachedInfo = info;
                    VersionCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = info.getExpected();
                int actual = info.getActual();
                if (actual != expected) {
                    new ErrorReport(actual, expected, ErrorCodes.versionCheck);
                    // Deliberately fails with an index of -1.
                    int[] values = new int[actual];
                    // actual times (actual - 1) is a product of two consecutive integers, so it is
                    // even and the index works out to 0 - 1 = -1. For example, actual 3 gives 3*2
                    // = 6, and 6 % 2 - 1 = -1. An actual of 0 already fails on values[-1], and a
                    // negative actual fails at the array allocation.
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // Follows the same pattern as the version check, with a 1907 ms reuse window, an extra
            // argument of 4 to DetailCheck.run, and a report that also carries the result's two
            // detail strings.
            long lastDetailRun = DetailCheck.lastRunTime;
            detailCheck: {
                IntegrityResult result;
                if (lastDetailRun != -1L && lastDetailRun + 1907L >= SystemClock.elapsedRealtime()) {
                    result = DetailCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Falls back to a context obtained reflectively.
                        byte[] table = STRING_TABLE;
                        byte first = (byte) (table[8] + 1);
                        Class<?> holder = Class.forName(decodeString(first, first, (byte) -table[8]));
                        byte second = (byte) -STRING_TABLE[8];
                        baseContext = (Context) holder.getMethod(decodeString(second, second, (byte) (second - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailCheck;
                    }
                    result = DetailCheck.run(baseContext, hashCode(), 4);
                    DetailCheck.cachedResult = result;
                    DetailCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(result.getDetail());
                    details.add(result.getExtraDetail());
                    new ErrorReport(actual, expected, ErrorCodes.detailCheck, details);
                    // Deliberately fails with an index of -1.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // super.onCreate runs only after both checks have passed or been skipped, so a
            // mismatch crashes before any layout is inflated.
            super.onCreate(bundle);
            setContentView(R.layout.activity_combo_group);
            this.screenWidth = getScreenWidth();
            this.screenHeight = getScreenHeight();
            this.prefs = new SessionStore(this);
            bindViews();
            layoutViews();
            setListeners();
            loadItems();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Looks up the header, title, add button, menu layout and list views, hides the header icon,
     * and then styles the title text through a class resolved at runtime.
     */
    private void bindViews() {
        try {
            this.headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            this.iconView = (ImageView) findViewById(R.id.header_icon);
            this.titleText = (TextView) findViewById(R.id.title_text);
            this.addButton = (ImageView) findViewById(R.id.add_button);
            this.menuLayout = (LinearLayout) findViewById(R.id.menu_layout);
            this.recyclerView = (RecyclerView) findViewById(R.id.item_list);
            this.iconView.setVisibility(View.GONE);
            // Color.red(0) is 0, so the class id here is 41; elapsedRealtimeNanos is positive, so
            // its sign minus 1 gives key 0. The resolved class's static field "write" supplies the
            // style key used below.
            int classId = Color.red(0) + 41;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object styleKey = ((Class<?>) ClassDecoder.decode(classId,
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                    4 - TextUtils.indexOf("", "", 0))).getField("write").get(null);
            View[] views = {this.titleText};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = styleKey;
                args[0] = this;
                ((Class<?>) ClassDecoder.decode(ExpandableListView.getPackedPositionChild(0L) + 42,
                        (char) View.MeasureSpec.getMode(0), 3 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap the invoked method's exception in
                // InvocationTargetException; rethrowing the cause lets the real exception reach
                // the outer handler, while failures to find or access the method propagate as they
                // are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions from reflection escape a method that declares none,
            // leaving them unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Every size is a fixed fraction of the screen. For example, with a width of 1080 and a height
     * of 1920: margin 39, icon 66, add button 93, vertical list margin 43 and header height 172,
     * each truncated by the int casts.
     */
    private void layoutViews() {
        try {
            double height = this.screenHeight;
            double width = this.screenWidth;
            int margin = (int) (width * 0.037d);
            int iconSize = (int) (width * 0.0617d);
            int buttonSize = (int) (width * 0.0864d);
            int verticalMargin = (int) (height * 0.0224d);
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
            headerParams.height = (int) (height * 0.0899d);
            this.headerLayout.setLayoutParams(headerParams);
            this.headerLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) this.iconView.getLayoutParams();
            iconParams.setMargins(margin, 0, margin, 0);
            iconParams.width = iconSize;
            iconParams.height = iconSize;
            this.iconView.setLayoutParams(iconParams);
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) this.recyclerView.getLayoutParams();
            listParams.setMargins(margin, verticalMargin, margin, verticalMargin);
            this.recyclerView.setLayoutParams(listParams);
            this.recyclerView.addItemDecoration(new ItemSpacingDecoration(this, R.dimen.item_spacing));
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) this.addButton.getLayoutParams();
            buttonParams.setMargins(margin, 0, margin, 0);
            buttonParams.width = buttonSize;
            buttonParams.height = buttonSize;
            this.addButton.setLayoutParams(buttonParams);
            // Gives the add button the initial focus once it is sized.
            this.addButton.requestFocus();
            this.addButton.setVisibility(View.VISIBLE);
            LinearLayout layout = this.menuLayout;
            // Passes the activity, the menu layout and the label "Menu" to a method of a class
            // resolved at runtime; causes are unwrapped as in bindViews.
            try {
                Object[] args = new Object[3];
                args[2] = "Menu";
                args[1] = layout;
                args[0] = this;
                int classId = 41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassDecoder.decode(classId, key, 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, LinearLayout.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only the add button is registered here; the option dialog wires its own buttons in
     * optionsDialog.
     */
    private void setListeners() {
        this.addButton.setOnClickListener(this);
    }

    /**
     * Reads the group and its context from the intent, then builds the list from the entries that
     * have a product. titleText and storeInfo are set only when extras exist.
     */
    private void loadItems() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.itemRecord = (ComboGroup) extras.getSerializable("itemSlot");
            this.backgroundImageUrl = getIntent().getStringExtra("BackgroundImageUrl");
            this.menuName = getIntent().getStringExtra("MenuName");
            this.menuDescription = getIntent().getStringExtra("MenuDescription");
            this.itemPrice = getIntent().getStringExtra("itemprice");
            this.fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
            this.categoryGroupName = getIntent().getStringExtra("categoryGroupName");
            this.useStepDescription = getIntent().getBooleanExtra("use_step_description", this.useStepDescription);
            this.groupPosition = getIntent().getLongExtra("comboGroupPosition", 0L);
            this.childPosition = getIntent().getLongExtra("comboChildPosition", 0L);
            // storeInfo stays null when prefs hold no "Store" entry, and startComboItem then
            // forwards null.
            String storeJson = this.prefs.getString("Store");
            ObjectSerializer objectSerializer = new ObjectSerializer();
            if (storeJson != null) {
                this.storeInfo = objectSerializer.deserialize(storeJson, StoreInfo.class);
            }
            this.titleText.setText(this.itemRecord.getName());
        }
        // When the group is null, has no item list or has an empty one, no adapter is set and the
        // list stays blank.
        ComboGroup group = this.itemRecord;
        if (group != null && group.getItems() != null && !this.itemRecord.getItems().isEmpty()) {
            ArrayList arrayList = new ArrayList();
            // Drops entries whose product is null, because startComboItem and optionsDialog call
            // getProduct().getName(). For example, entries [A, B(no product), C] become [A, C], so
            // C moves from index 2 to index 1.
            for (int i = 0; i < this.itemRecord.getItems().size(); i++) {
                if (this.itemRecord.getItems().get(i).getProduct() != null) {
                    arrayList.add(this.itemRecord.getItems().get(i));
                }
            }
            // Clearing the old list does not affect arrayList, which is a separate list, and
            // setItems then installs the filtered one.
            this.itemRecord.getItems().clear();
            this.itemRecord.setItems(arrayList);
            // The adapter receives the filtered list plus the group id, screen size, prefs,
            // step-description flag and maximum selection count.
            this.adapter = new ComboItemAdapter(this, this.itemRecord.getItems(), this.itemRecord.getGroupId(),
                    this.screenWidth, this.screenHeight, this.prefs, this.useStepDescription,
                    this.itemRecord.getMaxSelection());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    /**
     * Only clicks on add_button are acted on; the activity alone is passed to a method of a class
     * resolved at runtime.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.add_button) {
                try {
                    Object[] args = {this};
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ClassDecoder.decode(41
                            - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                            (char) TextUtils.indexOf("", "", 0), 4 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective cause, as in bindViews.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds and shows a bottom-sheet dialog for one entry. A note is prefilled from an earlier
     * selection that matches both groupPosition and itemId, and confirming records the selection
     * and closes this screen.
     */
    public void optionsDialog(final ComboItem itemOptionDimension, int itemId) {
        try {
            this.optionsDialog = new OptionsDialog(this);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_combo_option, null);
            // Passed as the last argument to both labelling calls below, and false in both.
            Boolean isHeading = false;
            // When inflation returns null, the dialog is still made non-cancelable and shown, but
            // without content.
            if (dialogView != null) {
                this.optionsDialog.setContentView(dialogView);
                ((View) dialogView.getParent()).setBackgroundColor(getResources().getColor(R.color.dialog_background));
                RelativeLayout dialogHeader = (RelativeLayout) dialogView.findViewById(R.id.dialog_header);
                TextView titleView = (TextView) dialogView.findViewById(R.id.dialog_title);
                ImageView closeButton = (ImageView) dialogView.findViewById(R.id.dialog_close);
                // Gives the close button the description "Close the bottom sheet" through a
                // reflected call; causes are unwrapped as elsewhere.
                try {
                    Object[] args = new Object[4];
                    args[3] = isHeading;
                    args[2] = "";
                    args[1] = "Close the bottom sheet";
                    args[0] = closeButton;
                    int classId = 45 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char key = (char) TextUtils.indexOf("", "", 0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ClassDecoder.decode(classId, key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
                            .getMethod("write", View.class, String.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final EditText noteInput = (EditText) dialogView.findViewById(R.id.dialog_note);
                TextView confirmButton = (TextView) dialogView.findViewById(R.id.dialog_confirm);
                String confirmLabel = getResources().getString(R.string.confirm);
                // Applies the same reflected call to the confirm button with the confirm string
                // resource.
                try {
                    Object[] args = new Object[4];
                    args[3] = isHeading;
                    args[2] = "";
                    args[1] = confirmLabel;
                    args[0] = confirmButton;
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ClassDecoder.decode((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45,
                            (char) View.combineMeasuredStates(0, 0), Process.getGidForName("") + 5))
                            .getMethod("write", View.class, String.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // For example, with a width of 1080 and a height of 1920: margin 39, close icon
                // 66, note height 114 and confirm height 143. The note input gets twice the margin
                // (78) below it.
                double width = this.screenWidth;
                int margin = (int) (width * 0.037);
                int closeSize = (int) (width * 0.0617);
                int height = this.screenHeight;
                double heightValue = height;
                int inputHeight = (int) (heightValue * 0.0597);
                int confirmHeight = (int) (heightValue * 0.0746);
                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                titleParams.setMargins(0, 0, margin, 0);
                titleView.setLayoutParams(titleParams);
                RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                closeParams.width = closeSize;
                closeParams.height = closeSize;
                closeButton.setLayoutParams(closeParams);
                LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) dialogHeader.getLayoutParams();
                headerParams.setMargins(margin, margin, margin, margin);
                dialogHeader.setLayoutParams(headerParams);
                LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) noteInput.getLayoutParams();
                inputParams.setMargins(margin, margin, margin, margin * 2);
                inputParams.height = inputHeight;
                noteInput.setLayoutParams(inputParams);
                LinearLayout.LayoutParams confirmParams = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
                confirmParams.height = confirmHeight;
                confirmButton.setLayoutParams(confirmParams);
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selection copies both positions from this screen, the shared option
                        // type, the entry's product name and item id, and the note with
                        // surrounding whitespace removed.
                        ComboSelection selection = new ComboSelection();
                        selection.setGroupPosition(ComboGroupActivity.this.groupPosition);
                        selection.setChildPosition(ComboGroupActivity.this.childPosition);
                        selection.setSelectionType(PlaylistStore.optionType);
                        selection.setName(itemOptionDimension.getProduct().getName());
                        selection.setItemId(itemOptionDimension.getItemId());
                        selection.setNote(noteInput.getText().toString().trim());
                        // Replaces an earlier selection for this group.
                        Iterator<ComboSelection> it = PlaylistStore.selectedOptions.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ComboSelection next = it.next();
                            if (next.getGroupPosition() == ComboGroupActivity.this.groupPosition) {
                                // The loop stops right after the removal, so the iterator is never
                                // advanced after the list changed. Only the first entry with this
                                // group position is removed.
                                PlaylistStore.selectedOptions.remove(next);
                                break;
                            }
                        }
                        // The new selection is appended after any removal, which keeps one entry
                        // per group position as long as every insertion goes through here.
                        PlaylistStore.selectedOptions.add(selection);
                        if (ComboGroupActivity.this.optionsDialog.isShowing()) {
                            ComboGroupActivity.this.optionsDialog.dismiss();
                        }
                        // Finishes this screen after confirming, whether or not the dialog was
                        // showing.
                        ComboGroupActivity.this.finish();
                    }
                });
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only dismisses the dialog. Because setCancelable(false) blocks back and
                        // outside-touch dismissal, this button and confirm are the only ways out.
                        if (ComboGroupActivity.this.optionsDialog.isShowing()) {
                            ComboGroupActivity.this.optionsDialog.dismiss();
                        }
                    }
                });
                titleView.setText(itemOptionDimension.getProduct().getName());
                // When loadMenuState returns null, the note input keeps its layout visibility,
                // hint and length, and no earlier note is prefilled.
                MenuState menuState = loadMenuState();
                boolean noteEnabled = false;
                if (menuState != null) {
                    long noteMaxLength = menuState.getNoteMaxLength();
                    if (menuState.getNoteEnabled() != null) {
                        noteEnabled = menuState.getNoteEnabled().booleanValue();
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE; a null noteEnabled leaves the input
                    // hidden.
                    noteInput.setVisibility(noteEnabled ? 0 : 8);
                    // A limit of 0 is treated as unset and becomes 255, so the hint shows "255"
                    // and the input accepts at most 255 characters.
                    if (noteMaxLength == 0L) {
                        noteMaxLength = 255L;
                    }
                    noteInput.setHint(getResources().getString(R.string.note_hint, String.valueOf(noteMaxLength)));
                    int maxLength = (int) noteMaxLength;
                    // Hands the note input and its character limit to a method of a class resolved
                    // at runtime.
                    try {
                        Object[] args = new Object[2];
                        args[1] = maxLength;
                        args[0] = noteInput;
                        ((Class<?>) ClassDecoder.decode(16777257 + Color.rgb(0, 0, 0),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                                .getMethod("IconCompatParcelizer", EditText.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Finds an earlier selection for the same group and item, so that reopening
                    // the dialog shows the note given before.
                    Iterator<ComboSelection> it = PlaylistStore.selectedOptions.iterator();
                    boolean found = false;
                    String note = "";
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ComboSelection next = it.next();
                        if (next.getGroupPosition() == this.groupPosition && next.getItemId() == itemId) {
                            found = true;
                            note = next.getNote();
                            break;
                        }
                    }
                    if (found) {
                        noteInput.setText(note);
                        // Places the cursor after the restored text; an empty note leaves the
                        // selection alone.
                        if (!TextUtils.isEmpty(note)) {
                            noteInput.setSelection(note.length());
                        }
                    }
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                int classId = 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                // Reads the static "write" field of a class resolved at runtime as the style key
                // for the title and confirm button.
                Object styleKey = ((Class<?>) ClassDecoder.decode(classId, key,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3)).getField("write").get(null);
                View[] views = {titleView, confirmButton};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = styleKey;
                    args[0] = this;
                    ((Class<?>) ClassDecoder.decode(41 - View.combineMeasuredStates(0, 0),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8), 4 - TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int inputClassId = 41 - (Process.myPid() >> 22);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Reads a different static field, "read", as the style key for the note input.
                Object inputStyleKey = ((Class<?>) ClassDecoder.decode(inputClassId,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                        4 - TextUtils.indexOf("", "", 0, 0))).getField("read").get(null);
                View[] inputViews = {noteInput};
                try {
                    Object[] args = new Object[3];
                    args[2] = inputViews;
                    args[1] = inputStyleKey;
                    args[0] = this;
                    ((Class<?>) ClassDecoder.decode(KeyEvent.getDeadChar(0, 0) + 41,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.alpha(0) + 4))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                BottomSheetBehavior.from((View) dialogView.getParent())
                        .setPeekHeight(height * 104 * 120);
            }
            // Blocks back and outside-touch dismissal, leaving the close and confirm buttons as
            // the only exits.
            this.optionsDialog.setCancelable(false);
            this.optionsDialog.show();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * position indexes the filtered item list from loadItems, so it must be within that list's
     * range. The forwarded name comes from that entry's product rather than from
     * itemOptionDimension.
     */
    public void startComboItem(ComboItem itemOptionDimension, long position, String description) {
        Intent intent = new Intent(this, ComboItemActivity.class);
        intent.putExtra("BackgroundImageUrl", this.backgroundImageUrl);
        intent.putExtra("MenuName",
                this.itemRecord.getItems().get((int) position).getProduct().getName());
        intent.putExtra("MenuDescription", this.menuDescription);
        intent.putExtra("Store", this.storeInfo);
        intent.putExtra("itemprice", this.itemPrice);
        intent.putExtra("fromCategoryGroup", this.fromCategoryGroup);
        intent.putExtra("categoryGroupName", this.categoryGroupName);
        intent.putExtra("combo_enable", true);
        intent.putExtra("comboItemId", itemOptionDimension.getItemId());
        intent.putExtra("optionQuantity", itemOptionDimension.getOptionQuantity());
        intent.putExtra("optionCredit", itemOptionDimension.getOptionCredit());
        intent.putExtra("allOptionCredit", itemOptionDimension.getAllOptionCredit());
        // Both positions are passed on, so the detail screen receives the same group and child
        // keys that this screen uses for selections.
        intent.putExtra("comboGroupPosition", this.groupPosition);
        intent.putExtra("comboChildPosition", position);
        intent.putExtra("comboItem", itemOptionDimension);
        intent.putExtra("description", description);
        // Writes storeInfo back under the same "Store" key that loadItems reads, before the next
        // screen starts.
        this.prefs.putString("Store", new ObjectSerializer().serialize(this.storeInfo));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When another screen has set the shared flag, it is cleared here and this screen
        // finishes, so one request closes one resumed screen.
        boolean closeRequested = PlaylistStore.closeRequested;
        if (closeRequested) {
            PlaylistStore.closeRequested = !closeRequested;
            finish();
        }
    }

    // Decodes a string from STRING_TABLE.
    private static String decodeString(short valueSeed, short lengthSeed, short offsetSeed) {
        // The first character is valueSeed * 2 + 97, the length is 26 - lengthSeed * 8, and
        // reading starts at index 28 - offsetSeed * 25. Each later character is the previous one
        // minus the next table entry minus 7.
        int value = valueSeed * 2 + 97;
        int length = 26 - lengthSeed * 8;
        byte[] table = STRING_TABLE;
        int index = 28 - offsetSeed * 25;
        byte[] chars = new byte[length];
        int count;
        // STRING_TABLE is assigned in its declaration, so only the else path runs for the table
        // shown.
        if (table == null) {
            value = index + -value - 7;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            chars[count] = (byte) value;
            index++;
            // Stops after length characters. The hibyte-0 String constructor turns each byte into
            // a char from 0 to 255.
            if (next == length) {
                return new String(chars, 0);
            }
            value = value + -table[index] - 7;
            count = next;
        }
    }

    /**
     * Runs a third check before the activity's context is attached, with a 1990 ms reuse window.
     * When no application context is available, the context is attached without checking.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastRun = AttachCheck.lastRunTime;
        IntegrityResult result;
        if (lastRun != -1L && lastRun + 1990L >= SystemClock.elapsedRealtime()) {
            result = AttachCheck.cachedResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            result = AttachCheck.run(applicationContext, hashCode(), 32, new CheckConfig(195056322));
            AttachCheck.cachedResult = result;
            AttachCheck.lastRunTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            new ErrorReport(actual, expected, ErrorCodes.attachCheck);
            // Deliberately divides by zero.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // Reached only when the results match or come from a cached match, since a mismatch throws
        // above.
        super.attachBaseContext(context);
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

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
