/*
 * Shows a form of media-item fields filtered by the current toolbar mode, checks that required
 * entries are filled and, on submit, saves the filled values and opens the coupon or basket
 * screen. Before any UI work, attachBaseContext and onCreate run integrity checks whose results
 * are cached for roughly two seconds of elapsed real time; a mismatch between computed and
 * reference values ends in a thrown runtime exception. onCreate then builds the views, sizes the
 * submit button, applies helpers and fills fieldItems, which the adapter, the validators and
 * onClick all share. Helper classes are found by ClassLocator.read from platform-derived arguments
 * and invoked reflectively, with failures unwrapped to their cause and rethrown unchecked.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import app.CheckConfig;

public class FieldFormActivity extends RestaurantActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private Button submitButton;
    private TextView titleText;
    private ImageView clearIcon;
    private int screenWidth, screenHeight;
    /**
     * Items from the menu settings whose mode matches the toolbar mode or is "both"; the same list
     * object is handed to the adapter and read again by hasSelected, allFilled, showError and
     * onClick.
     */
    private ArrayList<MediaItemRecord> fieldItems;
    private MediaItemRecord mediaItemRecord;
    private PreferencesHelper preferencesHelper;
    /**
     * Empty until setTitleText reads it from preferences; forwarded to whichever screen onClick
     * opens.
     */
    private String basketId = "";
    private StoreInfo store;
    private ToolbarState toolbarState;
    private boolean showCouponLayout;
    private QuestionAdapter questionAdapter;
    public static Set<Label> labelSet = new HashSet<>();
    public static Set<TextHolder> textHolderSet = new HashSet<>();
    public static Set<Caption> captionSet = new HashSet<>();

    public static final int REQUEST_CODE = 137;
    /**
     * Private "FieldPreference" store opened in initViews; saveString writes through prefsEditor,
     * so initViews must run before any save.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both checks must pass before super.onCreate; any throwable from them or from setup is
        // rethrown unchecked at the end.
        try {
            long launchCheckTime = LaunchCheck.lastCheckTime;
            launchCheck:
            {
                IntegrityResult launchResult;
                // -1 marks a check that has never run; otherwise a result less than 2031 ms old is
                // reused, e.g. last check at 10000 and now 11500 reuses it, while now 12100 runs
                // the check again.
                if (launchCheckTime != -1L && launchCheckTime + 2031L >= SystemClock.elapsedRealtime()) {
                    launchResult = LaunchCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When no base context is attached yet, one is fetched through a static
                    // no-argument method on a class whose class and method names are built by
                    // decode from KEY_BYTES.
                    if (baseContext == null) {
                        byte classSeed = (byte) -KEY_BYTES[8];
                        Class<?> holderClass = Class.forName(decode(classSeed, (byte) (classSeed + 1), (byte) KEY_BYTES[8]));
                        byte methodOffset = (byte) KEY_BYTES[17];
                        byte methodLength = (byte) KEY_BYTES[8];
                        baseContext = (Context) holderClass.getMethod(decode(methodOffset, methodLength, (byte) (methodLength - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context the launch check is skipped and onCreate carries on
                        // to the detail check.
                        break launchCheck;
                    }
                    // Storing result and time lets later calls inside the window skip the check.
                    launchResult = LaunchCheck.check(baseContext, hashCode());
                    LaunchCheck.lastResult = launchResult;
                    LaunchCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int referenceValue = launchResult.referenceValue();
                int computedValue = launchResult.computedValue();
                if (computedValue != referenceValue) {
                    // Mismatch: record the failure, then crash on purpose
                    new CheckFailure(computedValue, referenceValue, CheckType.ON_LAUNCH);
                    // The Toast never appears: for computedValue 5 the array has length 5, and
                    // 5*4%2-1 is -1, so indexing throws ArrayIndexOutOfBoundsException; the
                    // product of two consecutive integers is always even, so the index is always
                    // -1, and a negative size fails earlier with NegativeArraySizeException.
                    int[] values = new int[computedValue];
                    int lastIndex = computedValue - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[computedValue * lastIndex % 2 - 1], 1).show();
                }
            }
            // Same caching pattern as the launch check, with a 1879 ms window and an extra
            // argument of 4; on mismatch it also records the result's two detail strings.
            long detailCheckTime = DetailCheck.lastCheckTime;
            detailCheck:
            {
                IntegrityResult detailResult;
                if (detailCheckTime != -1L && detailCheckTime + 1879L >= SystemClock.elapsedRealtime()) {
                    detailResult = DetailCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -KEY_BYTES[8];
                        Class<?> holderClass = Class.forName(decode(classSeed, (byte) (classSeed + 1), (byte) KEY_BYTES[8]));
                        byte methodOffset = (byte) KEY_BYTES[17];
                        byte methodLength = (byte) KEY_BYTES[8];
                        baseContext = (Context) holderClass.getMethod(decode(methodOffset, methodLength, (byte) (methodLength - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailCheck;
                    }
                    detailResult = DetailCheck.check(baseContext, hashCode(), 4);
                    DetailCheck.lastResult = detailResult;
                    DetailCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int referenceValue = detailResult.referenceValue();
                int computedValue = detailResult.computedValue();
                if (computedValue != referenceValue) {
                    // Mismatch: record the failure with its details, then crash on purpose
                    List<String> details = new ArrayList<>();
                    details.add(detailResult.detail());
                    details.add(detailResult.extraDetail());
                    new CheckFailure(computedValue, referenceValue, CheckType.ON_LAUNCH_DETAIL, details);
                    int[] values = new int[computedValue];
                    int lastIndex = computedValue - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[computedValue * lastIndex % 2 - 1], 1).show();
                }
            }
            // Order matters: initViews must find the views before scaleSubmitButton reads their
            // layout params, and setTitleText fills fieldItems and builds the adapter after
            // loadFields has run.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_field_form);
            preferencesHelper = new PreferencesHelper(this);
            initViews();
            scaleSubmitButton();
            bindSubmitButton();
            loadFields();
            setTitleText();
            hideClearIcon();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private void initViews(){
        // prefsEditor is kept open for every later saveString call.
        prefs = getSharedPreferences("FieldPreference", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        recyclerView =findViewById(R.id.recycler_view);
        submitButton = findViewById(R.id.submit_button);
        titleText = findViewById(R.id.title_text);
        clearIcon = findViewById(R.id.clear_icon);
        this.mediaItemRecord= new MediaItemRecord();
        this.fieldItems=new ArrayList<>();
        // Screen size is cached once here; scaleSubmitButton relies on screenHeight being set
        // first.
        screenWidth = getScreenWidth();
        screenHeight= getScreenHeight();
    }

    private void scaleSubmitButton()
    {
        // Button height is 8.5% of the screen height, truncated: a 2000 px screen gives 170 px.
        // The cast below assumes the button sits in a RelativeLayout, otherwise
        // ClassCastException.
        int height = (int)(screenHeight*0.085);
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        layoutParams.height=height;
        submitButton.setLayoutParams(layoutParams);
    }

    private void bindSubmitButton(){
        submitButton.setOnClickListener(this);
    }


    private void loadFields()
    {
        try {
            // Thread priorities run from -20 to 19, so (priority + 20) >> 6 is 0 and the index is
            // 41; MeasureSpec.getSize(0) gives key 0 and the zero-degree conversion makes the
            // third argument 4.
            int classIndex = ((Process.getThreadPriority(0) + 20) >> 6) + 41;
            char classKey = (char) View.MeasureSpec.getSize(0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object fieldValue = ((Class<?>) ClassLocator.read(classIndex, classKey, 4 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The static field value and both views go to a static write(Context, String, View[])
            // on another located class.
            View[] views = {titleText, submitButton};
            // Reflection wraps a thrown exception in InvocationTargetException; unwrapping
            // rethrows the helper's own exception, or the reflective error itself when there is no
            // cause.
            try {
                ((Class<?>) ClassLocator.read(41 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) TextUtils.getCapsMode("", 0, 0), 4 - View.combineMeasuredStates(0, 0))).getMethod("write", Context.class, String.class, View[].class).invoke(null, FieldFormActivity.this, fieldValue, views);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        }catch (Throwable th){
            throw sneakyThrow(th);
        }
    }

    private void hideClearIcon(){
        // GONE rather than INVISIBLE, so the icon takes no layout space.
        clearIcon.setVisibility(View.GONE);
    }
    private void setTitleText(){
        try {
            // The title is set directly, then passed again to a reflective write(View, String,
            // String, boolean).
            titleText.setText(getResources().getString(R.string.field_form_title));
            String title = getResources().getString(R.string.field_form_title);
            try {
                ((Class<?>) ClassLocator.read(45 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 4 - View.resolveSize(0, 0))).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, titleText, title, "", true);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // basketId and store are loaded here so onClick has them when the user submits.
            basketId = getBasketId();
            store=  loadSelectedStore();
            try {
                // toolbarState comes from a static no-argument method on a located class; it must
                // be non-null before the mode filter below calls getMode on it.
                toolbarState = (ToolbarState) ((Class<?>) ClassLocator.read(41 - TextUtils.getOffsetBefore("", 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.alpha(0) + 4)).getMethod("AppCompatViewInflater", null).invoke(null, null);
            }catch (Throwable th){
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            MenuState settings = loadMenuState();
            // With null settings or no media items, fieldItems stays empty and neither the button
            // text nor the adapter is set up here.
            if (settings!=null && settings.getMediaItems()!=null && settings.getMediaItems().size()>0)
            {
                for (int i=0; i<settings.getMediaItems().size(); i++)
                {
                    // An item is kept when its mode equals the toolbar mode ignoring case, or is
                    // "both" in any case; e.g. toolbar mode "x" keeps items with mode "X" or
                    // "BOTH" and drops "y".
                    if (toolbarState.getMode().equalsIgnoreCase(settings.getMediaItems().get(i).getMode()) || settings.getMediaItems().get(i).getMode().equalsIgnoreCase("both"))
                    {
                        fieldItems.add(settings.getMediaItems().get(i));
                    }
                }
                // Button text tells whether at least one kept item is required.
                if (hasSelected(fieldItems))
                    submitButton.setText(getResources().getString(R.string.submit_with_required_fields));
                else
                    submitButton.setText(getResources().getString(R.string.submit_without_required_fields));
            // The adapter receives the same list object, so values set on those records are what
            // allFilled and onClick later read.
            questionAdapter=new QuestionAdapter(this,fieldItems,submitButton);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(questionAdapter);
            questionAdapter.notifyDataSetChanged();
            questionAdapter.setListener(new QuestionAdapter.Listener() {
            });

            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns true at the first required item; an empty list gives false.
     */
    private boolean hasSelected(ArrayList<MediaItemRecord> items)
    {
        for (MediaItemRecord item:items)
        {
            if (item.isRequired()==true)
                return true;
        }
        return false;
    }
    /**
     * Returns false at the first required item whose value is null or empty; optional items are
     * ignored and an empty list gives true.
     */
    private boolean allFilled(ArrayList<MediaItemRecord> items)
    {
        for (MediaItemRecord item:items)
        {
            if (item.isRequired()==true)
            {
                if (TextUtils.isEmpty(item.getValue()))
                    return false;
            }
        }
        return true;
    }
    /**
     * Only the first required, empty item gets a toast, since the loop breaks after it. "select"
     * items are named by title when present, else by name; other types always use name. Each
     * item's type must be non-null.
     */
    private void showError(ArrayList<MediaItemRecord> items)
    {
        for (MediaItemRecord item:items)
        {
            String reason="";
            if (item.type.equalsIgnoreCase("select"))
            {
                if (item.getTitle()!=null)
                {
                    String title=item.getTitle();
                    reason=getResources().getString(R.string.field_required_message,title);
                }
                else
                {
                    String id=item.getName();
                    reason=getResources().getString(R.string.field_required_message,id);
                }
            }
            else
            {
                String id=item.getName();
                reason=getResources().getString(R.string.field_required_message,id);
            }
            if (item.isRequired()==true)
            {
                if (TextUtils.isEmpty(item.getValue()))
                {
                    Toast.makeText(getApplicationContext(), reason, Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    }
    /**
     * Reads the basket id stored under the "BasketID" key.
     */
    private String getBasketId()
    {
        return preferencesHelper.getString("BasketID");
    }

    @Override
    public void onClick(View view) {
        try {
        // Only the submit button is handled; other views do nothing.
        if (view.getId()== R.id.submit_button)
        {
            Intent intent=null;
            List<StringPair> stringPairs=new ArrayList<>();
            if (fieldItems!=null && fieldItems.size()>0)
            {
                // Only non-null items with a value are collected, keyed "field_" plus the id: id
                // "7" with value "Bob" gives ("field_7", "Bob"), and an empty id gives the key
                // "field_".
                for(MediaItemRecord item:fieldItems)
                {
                    if ((item!=null && !TextUtils.isEmpty(item.getValue())))
                    {
                        String id="field_"+(TextUtils.isEmpty(item.getId())?"":item.getId());
                        String value=(TextUtils.isEmpty(item.getValue())?"":item.getValue());
                        stringPairs.add(new StringPair(id,value));
                    }
                }
            }
            // The list is saved before validation, so partial entries persist even when showError
            // runs instead of navigation.
            saveList("fieldform",stringPairs);
            if (allFilled(fieldItems)==true) {
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                // elapsedRealtimeNanos is positive, giving index 45; thread CPU time is never
                // below -1, so the third argument is 5 - 1 = 4.
                int classIndex = 46 - (elapsedNanos < 0 ? -1 : (elapsedNanos == 0 ? 0 : 1));
                char classKey = (char) (1 + Process.getGidForName(""));
                long threadTime = SystemClock.currentThreadTimeMillis();
                // A non-empty value in the located class's static AuthSession field picks the
                // first branch, which opens either screen through its launcher helper.
                if (((AuthSession) ((Class<?>) ClassLocator.read(classIndex, classKey, 5 - (threadTime < -1 ? -1 : (threadTime == -1 ? 0 : 1)))).getField("setHideOnContentScrollEnabled").get(null)).getValue()!=null && !TextUtils.isEmpty(((AuthSession) ((Class<?>) ClassLocator.read(45 + (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 4 - Color.green(0))).getField("setHideOnContentScrollEnabled").get(null)).getValue()) ){
                    // The null check comes before unboxing getSupportsCoupons; the coupon screen
                    // needs coupon support, access from AccessChecker and the coupon_enabled
                    // resource all at once, otherwise the basket screen opens.
                    if (loadMenuState() != null && loadMenuState().getSupportsCoupons() != null && loadMenuState().getSupportsCoupons() && new AccessChecker(this).hasAccess() && getResources().getBoolean(R.bool.coupon_enabled)) {
                        CouponActivityLauncher.start(this, basketId, showCouponLayout, toolbarState, store);
                    } else {
                        BasketActivityLauncher.start(this, basketId, showCouponLayout, toolbarState, store);
                    }
                }
                else
                {
                    if (loadMenuState() != null && loadMenuState().getSupportsCoupons() != null && loadMenuState().getSupportsCoupons() && new AccessChecker(this).hasAccess() && getResources().getBoolean(R.bool.coupon_enabled)) {
                        CouponActivityLauncher.start(this, basketId, showCouponLayout, toolbarState, store);
                    }
                    else {
                        // Without a session value the basket screen gets an explicit intent
                        // carrying the same four values under their own extra keys.
                        intent = new Intent(this, BasketActivity.class);
                        intent.putExtra("BasketID", basketId);
                        intent.putExtra("showCouponLayout", showCouponLayout);
                        intent.putExtra("Store", store);
                        intent.putExtra("Basket", toolbarState);
                        startActivity(intent);
                    }
                }
            }
            else
                showError(fieldItems);
        }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * Serializes the whole list to one string stored under list_name, replacing any earlier value.
     */
    public <T> void saveList(String list_name, List<T> list){
        saveString(list_name,new ObjectSerializer().serialize(list));
    }

    /**
     * Save string to sharedpreferences
     */
    public void saveString(String key, String value){

        // commit writes synchronously before returning, so the save is done before onClick
        // navigates.
        prefsEditor.putString(key,value);
        prefsEditor.commit();
    }
    /**
     * Builds a string of length 26 - 8 * lengthFactor (lengthFactor 2 gives 10): the first byte is
     * 99 - 2 * seed and each next byte adds table[index] - 7, reading the table from offset + 5
     * onward. new String(bytes, 0) puts each byte in the low 8 bits of a char with a zero high
     * byte.
     */
    private static String decode(int offset, int lengthFactor, short seed) {
        int index = offset + 4;
        int current = 99 - seed * 2;
        int length = 26 - lengthFactor * 8;
        byte[] table = KEY_BYTES;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            current = index + last - 7;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) current;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            current = current + table[index] - 7;
        }
    }

    /**
     * Read by decode and by onCreate, which takes entries 8 and 17 as decode arguments.
     */
    public static final byte[] KEY_BYTES = new byte[]{(byte) 70, (byte) 46, (byte) 114, (byte) 58, (byte) 20, (byte) -3, (byte) 21, (byte) 4, (byte) 1, (byte) 2, (byte) -47, (byte) 58, (byte) 22, (byte) 7, (byte) -59, (byte) 26, (byte) 41, (byte) 24, (byte) -4, (byte) 20, (byte) -6, (byte) 18, (byte) 12, (byte) -30, (byte) 27, (byte) 17, (byte) -6, (byte) 3, (byte) 10, (byte) 25, (byte) 4, (byte) 7, (byte) -6, (byte) 16, (byte) 13, (byte) -44, (byte) 54, (byte) 7, (byte) 3, (byte) 4, (byte) 1, (byte) 5, (byte) 26, (byte) -4, (byte) 13, (byte) 6};

    @Override
    public void attachBaseContext(Context context) {
        // Same caching as in onCreate, with a 1948 ms window; with no application context the
        // check is skipped and attachment proceeds normally.
        long attachCheckTime = AttachCheck.lastCheckTime;
        IntegrityResult attachResult;
        if (attachCheckTime != -1L && attachCheckTime + 1948L >= SystemClock.elapsedRealtime()) {
            attachResult = AttachCheck.lastResult;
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
            // The result and time are cached so later attaches inside the window reuse them.
            attachResult = AttachCheck.check(applicationContext, hashCode(), 32, new CheckConfig(-1166608881));
            AttachCheck.lastResult = attachResult;
            AttachCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int referenceValue = attachResult.referenceValue();
        int computedValue = attachResult.computedValue();
        if (computedValue != referenceValue) {
            // Mismatch: record the failure, then crash on purpose
            new CheckFailure(computedValue, referenceValue, CheckType.ON_ATTACH);
            // (computedValue - 1) * computedValue is always even, so the divisor is 0 and division
            // throws ArithmeticException; e.g. 3 / ((2 * 3) % 2) is 3 / 0. super.attachBaseContext
            // is never reached on mismatch.
            Toast.makeText(null, computedValue / ((computedValue - 1) * computedValue % 2), 0).show();
        }
        super.attachBaseContext(context);
    }

    /**
     * These overrides only delegate; the checks in onCreate call getBaseContext through them.
     */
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

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site and the cast is erased, so the
        // original throwable, checked or not, propagates unchanged and nothing is ever returned,
        // which lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
