/*
 * Lets the user enter or pick a tip for a subtotal passed in the launching Intent, then hands the
 * final value to a class loaded through reflection and leaves the screen. onCreate first runs two
 * cached value checks, then builds the UI in a fixed order: setupViews inflates and binds the
 * views, applyLayoutMargins sizes them from the screen dimensions, setupClickListeners wires
 * submit and cancel, loadTipOptions fills the percentage grid and payment section from Intent
 * extras, and loadFonts applies typefaces. A chosen percentage reaches tipInput through
 * onTipSelected and updateTipAmount. submitTip checks the typed amount against resource-configured
 * limits, sometimes through a confirmation dialog, before storing it. attachBaseContext and
 * applyFontsFromCache run similar checks against their own static caches.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TipActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Byte table read only by decodeText, which walks it from a computed offset; changing any
     * entry changes every string that decodeText builds after it.
     */
    public static final byte[] encodedNames = {3, 82, 41, -22, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    TextView subtotalView ;
    RelativeLayout subtotalLayout ;
    TextView headerView ;
    EditText tipInput ;
    RecyclerView tipOptionsList ;
    TextView labelView ;
    RecyclerView cardRecyclerView ;
    RelativeLayout paymentTypeLayout ;
    TextView paymentTypeView ;
    ImageView cardIcon ;
    View footerView ;
    TextView submitButton ;

    TipAdapter tipAdapter ;
    CardAdapter cardAdapter ;
    androidx.recyclerview.widget.GridLayoutManager tipLayoutManager ;

    /**
     * Screen sizes are copied from the base class in onCreate and drive every size in
     * applyLayoutMargins; tipPercent is reloaded from a resource on each submit.
     */
    int screenHeight, screenWidth , tipPercent = 0;
    String subTotal = "";
    String paymentType = "";
    String cardType = "";
    /**
     * Raw tip extra from the Intent; when non-empty, its first character is dropped before the
     * rest goes into tipInput.
     */
    String tipValue ;
    /**
     * Replaced by the Intent extra, which may be null; loadTipOptions checks for null before using
     * it.
     */
    ArrayList<String> savedCards = new ArrayList<>();

    List<TipOption> tipOptions ;

    private Typeface titleTypeface ;
    private Typeface headerTypeface ;
    String titleFontPath , fontPathBody ;
    public static final int REQUEST_CODE = 202 ;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Every failure, checked or not, is rethrown unchanged through sneakyThrow, so onCreate
        // needs no throws clause.
        try {
            // Compares the cached check values; a mismatch is reported and ends in an exception
            long settingsLoadTime = SettingsCache.lastSettingsLoadTime;
            settingsCheck:
            {
                IntegrityResult settingsInfoObj;
                // A cached result is reused only if it was loaded at most 1857 ms ago; -1 marks
                // that no load has happened yet. For example, a load at 10000 ms is reused until
                // 11857 ms.
                if (settingsLoadTime != -1L && settingsLoadTime + 1857L >= SystemClock.elapsedRealtime()) {
                    settingsInfoObj = SettingsCache.cachedSettings;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Falls back to a context obtained by reflection
                        byte classKey = encodedNames[8];
                        Class<?> contextClass = Class.forName(decodeText(classKey, classKey, classKey));
                        byte methodKey = (byte) (encodedNames[8] - 1);
                        baseContext = (Context) contextClass.getMethod(decodeText(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check is loaded with the application context rather than the
                        // activity itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, the check is skipped and startup goes on.
                        break settingsCheck;
                    }
                    settingsInfoObj = SettingsCache.getSettingsObj(baseContext, hashCode());
                    // Result and timestamp are stored together, so later checks inside the window
                    // skip the load.
                    SettingsCache.cachedSettings = settingsInfoObj;
                    SettingsCache.lastSettingsLoadTime = SystemClock.elapsedRealtime();
                }
                int expected = settingsInfoObj.getExpectedValue();
                int actual = settingsInfoObj.getActualValue();
                if (actual != expected) {
                    new ErrorReport(actual, expected, ReportType.SETTINGS);
                    int[] errorData = new int[actual];
                    int lastIndex = actual - 1;
                    errorData[lastIndex] = 1;
                    // Any int times its predecessor is even, so the index is always -1 and this
                    // line throws before Toast.makeText runs; an actual of zero or less already
                    // throws at the array allocation above.
                    Toast.makeText(null, errorData[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            long certificateLoadTime = CertificateCache.lastLoadTime;
            certificateCheck:
            {
                IntegrityResult certificateInfo;
                // Same window rule with 1886 ms, using CertificateCache's fields instead of the
                // settings cache.
                if (certificateLoadTime != -1L && certificateLoadTime + 1886L >= SystemClock.elapsedRealtime()) {
                    certificateInfo = CertificateCache.cachedCertificate;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = encodedNames[8];
                        Class<?> contextClass = Class.forName(decodeText(classKey, classKey, classKey));
                        byte methodKey = (byte) (encodedNames[8] - 1);
                        baseContext = (Context) contextClass.getMethod(decodeText(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificateInfo = CertificateCache.getSettingsObj(baseContext, hashCode(), 4);
                    CertificateCache.cachedCertificate = certificateInfo;
                    CertificateCache.lastLoadTime = SystemClock.elapsedRealtime();
                }
                int expected = certificateInfo.getExpectedValue();
                int actual = certificateInfo.getActualValue();
                if (actual != expected) {
                    List<String> errorParams = new ArrayList<>();
                    // On a mismatch, both info strings go into the report along with the two
                    // values.
                    errorParams.add(certificateInfo.getPrimaryInfo());
                    errorParams.add(certificateInfo.getSecondaryInfo());

                    new ErrorReport(actual, expected, ReportType.CERTIFICATE, errorParams);
                    int[] errorData = new int[actual];
                    int lastIndex = actual - 1;
                    errorData[lastIndex] = 1;
                    Toast.makeText(null, errorData[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Base setup runs after both checks and before setupViews, which needs base-class
            // views such as contentContainer, titleView and drawerLayout.
            super.onCreate(savedInstanceState);

            screenHeight = baseScreenHeight;
            screenWidth = baseScreenWidth;
            // Created before loadTipOptions, which clears and refills it.
            tipOptions = new ArrayList<>();
            setupViews();
            applyLayoutMargins();
            setupClickListeners();
            loadTipOptions();
            loadFonts();

        }catch (Throwable t){
            throw sneakyThrow(t);
        }
    }

    private void setupViews(){
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, then inserted as the first child of the base class's
            // contentContainer.
            final View childLayout = layoutInflater.inflate(R.layout.activity_tip, null, false);
            contentContainer.addView(childLayout, 0);
            progressView.setVisibility(View.GONE);
            // 1: locked closed
            drawerLayout.setDrawerLockMode(1);
            cancelButton.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            // A title extra overrides the default title string.
            if(intent.getStringExtra("title") != null){
                titleView.setText(intent.getStringExtra("title"));
            }else{
                titleView.setText(getResources().getString(R.string.tip_default_title));
            }
            if(getActionBar() != null){
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            }

            subtotalView = findViewById(R.id.subtotal_text);
            subtotalLayout = findViewById(R.id.subtotal_layout);
            headerView = findViewById(R.id.header_text);
            tipInput = findViewById(R.id.tip_input);
            tipOptionsList = findViewById(R.id.tip_options_list);
            labelView = findViewById(R.id.card_label);
            cardRecyclerView = findViewById(R.id.card_list);
            paymentTypeLayout = findViewById(R.id.payment_type_layout);
            paymentTypeView = findViewById(R.id.payment_type_text);
            cardIcon = findViewById(R.id.card_icon);
            footerView = findViewById(R.id.footer_view);
            submitButton = findViewById(R.id.submit_button);

            try {
                // Calls the static write(View, String, String, boolean) of the class that
                // ReflectionHelper.loadClass returns, passing subtotalView, two empty strings and
                // true; the three arguments to loadClass are computed from platform calls at run
                // time.
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = subtotalView;
                ((Class<?>) ReflectionHelper.loadClass(44 - MotionEvent.axisFromString(""),
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", "", 0) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause, when present, is rethrown instead of
                // the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                // Same write call applied to labelView, with the loadClass arguments built from a
                // different expression over platform values.
                args[0] = labelView;
                int classIndex = 44 - MotionEvent.axisFromString("");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ReflectionHelper.loadClass(classIndex,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        Color.blue(0) + 4)).getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void applyLayoutMargins(){
        // Left and right margins and the input width come from screenHeight, while top margins and
        // the button height come from screenWidth. With width 1080 and height 1920, mediumMargin
        // is (int)(0.049*1920)=94, smallMargin is (int)(0.0112*1080)=12 and editTextWidth is
        // (int)(0.2716*1920)=521.
        int mediumSpaceMargin = (int) (0.0899 * screenWidth), leftMargin = (int) (0.037 * screenHeight), edittextPadding = (int) (0.024 * screenHeight), smallMargin = (int) (0.0112 * screenWidth), mediumMargin = (int) (0.049 * screenHeight), editTextWidth = (int) (0.2716 * screenHeight);
        int cardHeight = (int) (0.0821 * screenWidth), paymentTypeMargin = (int) (0.007 * screenWidth);
        int cardIconWidth = (int) (0.0617 * screenHeight), gridLayoutStartMargin = (int) (0.074 * screenHeight);
        // Each view's params are cast to RelativeLayout.LayoutParams, so each of these views must
        // sit directly in a RelativeLayout in activity_tip; any other parent makes the cast throw.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) subtotalView.getLayoutParams();
        params.setMargins(mediumMargin, smallMargin, mediumMargin, 0);
        subtotalView.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) subtotalLayout.getLayoutParams();
        params.setMargins(mediumMargin, smallMargin, mediumMargin, 0);
        subtotalLayout.setLayoutParams(params);


        params = (RelativeLayout.LayoutParams) tipInput.getLayoutParams();
        params.setMargins(leftMargin, 0, leftMargin, 0);
        params.width = editTextWidth;
        tipInput.setLayoutParams(params);
        // Vertical padding is half of smallMargin, e.g. 6 px when smallMargin is 12.
        tipInput.setPadding(edittextPadding, smallMargin / 2, edittextPadding, smallMargin / 2);


        params = (RelativeLayout.LayoutParams) tipOptionsList.getLayoutParams();
        // The grid's left margin is gridLayoutStartMargin, 0.074 of the height, against 0.037 for
        // the right.
        params.setMargins(gridLayoutStartMargin, 0, leftMargin, 0);
        tipOptionsList.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
        params.setMargins(mediumMargin, mediumSpaceMargin / 2, mediumMargin, 0);
        labelView.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) cardRecyclerView.getLayoutParams();
        params.setMargins(mediumMargin, 0, mediumMargin, 0);
        cardRecyclerView.setLayoutParams(params);
        // Adds an ItemDecorator built from the card_item_spacing dimension to the card list.
        cardRecyclerView.read(new ItemDecorator(this, R.dimen.card_item_spacing));

        params = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        params.height = cardHeight;
        submitButton.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) paymentTypeLayout.getLayoutParams();
        params.setMargins(mediumMargin, paymentTypeMargin, mediumMargin, paymentTypeMargin);
        paymentTypeLayout.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
        params.width = cardIconWidth;
        // Equal width and height keep the icon square.
        params.height = cardIconWidth;
        cardIcon.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) footerView.getLayoutParams();
        params.setMargins(0, smallMargin, 0, 0);
        footerView.setLayoutParams(params);
    }

    private void setupClickListeners(){
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    private void loadTipOptions(){
        try {
            Intent intent = getIntent();
            // Extras are read only when an Intent exists; otherwise the field defaults stay.
            if(getIntent() != null){
                subTotal = intent.getStringExtra("subTotal");
                savedCards = intent.getStringArrayListExtra("savedCardList");
                paymentType = intent.getStringExtra("paymentType");
                cardType = intent.getStringExtra("cardType");
                tipValue = intent.getStringExtra("tipValue");
            }
            tipOptions.clear();
            List<TypedArray> tipOptionsArrays;
            try {
                // Calls the static MediaBrowserCompat$CustomActionResultReceiver(Context, String)
                // of a class loaded through ReflectionHelper with the key tip_percent_value_text.
                // Its result is treated as a list of TypedArray, each with a label at index 0 and
                // an int percentage at index 1.
                Object[] args = new Object[2];
                args[1] = "tip_percent_value_text";
                args[0] = this;
                int classIndex = 45 - ExpandableListView.getPackedPositionType(0L);
                char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                tipOptionsArrays = (List<TypedArray>) ((Class<?>) ReflectionHelper.loadClass(classIndex, classKey,
                        5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int maxTipOptions = getResources().getInteger(R.integer.max_tip_options);

            // Takes the smaller of the configured maximum and the list size. For example, a max of
            // 4 with 6 arrays gives 4 options, and a max of 4 with 3 arrays gives 3.
            int loopCount = (maxTipOptions > tipOptionsArrays.size()) ? tipOptionsArrays.size() : maxTipOptions;
            for(int i = 0;i<loopCount;i++){
                TypedArray tipOption = tipOptionsArrays.get(i);
                // Entries whose label is exactly "0" are left out. A null label is still added,
                // with its percentage read from index 1 and defaulting to 0.
                if(tipOption.getString(0) == null
                        || !Objects.requireNonNull(tipOption.getString(0)).equals("0")){
                    int value = tipOption.getInt(1, 0);
                    String label = tipOption.getString(0);

                    tipOptions.add(new TipOption(label, value));
                }
            }

            // One column per option puts every option in a single row; GridLayoutManager rejects a
            // span count below 1, so at least one option must survive the loop.
            int spanCount = tipOptions.size();
            tipLayoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, spanCount);
            tipOptionsList.setLayoutManager(tipLayoutManager);

            tipAdapter = new TipAdapter(this, screenHeight, screenWidth, tipOptions);
            tipOptionsList.setAdapter(tipAdapter);
            tipOptionsList.setNestedScrollingEnabled(false);

            tipAdapter.refresh();

            // The saved-card list replaces the payment-type row only when paymentType is
            // creditCard (case ignored) and at least one card exists; cardType goes to
            // CardAdapter.
            if(savedCards != null && savedCards.size() > 0
                    && paymentType.equalsIgnoreCase("creditCard")){
                labelView.setVisibility(View.VISIBLE);
                paymentTypeLayout.setVisibility(View.GONE);
                cardAdapter = new CardAdapter(this, savedCards, cardType, screenHeight, screenWidth);

                androidx.recyclerview.widget.LinearLayoutManager recyclerViewLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(TipActivity.this);
                cardRecyclerView.setLayoutManager(recyclerViewLayoutManager);
                cardRecyclerView.setAdapter(cardAdapter);
            }else{
                // A cash type, case ignored, shows the localized payment_cash string; any other
                // type is shown as its raw extra value.
                paymentTypeView.setText(paymentType.equalsIgnoreCase("cash") ? getString(R.string.payment_cash) : paymentType);
                paymentTypeLayout.setVisibility(View.VISIBLE);
                cardRecyclerView.setAdapter(null);
            }

            tipInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView inputValue, int actionId, KeyEvent keyEvent) {
                    // On the Done action, the cursor moves to the end of non-blank text; returning
                    // false lets the default Done handling run as well.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if(!tipInput.getText().toString().trim().equals("")){
                            String tipValue =  tipInput.getText().toString().trim();
                            tipInput.setSelection(tipValue.length());
                        }
                    }
                    return false;
                }
            });

            // numberFilter is installed before the initial text is set, so the prefilled value
            // passes through it too.
            tipInput.setFilters(new InputFilter[] {numberFilter});

            if(!TextUtils.isEmpty(tipValue)) {
                // substring(1) drops the first character, e.g. "x12.50" becomes "12.50"; a
                // one-character extra yields empty text.
                tipInput.setText(tipValue.substring(1));
            }
        }catch (Throwable t){
            throw sneakyThrow(t);
        }
    }



    /**
     * Computes tipPercentage percent of subTotal, which must parse as a float. Subtotal "50" with
     * 18 gives 0.5*18 = 9.0, shown as 9.00 with the cursor at the end. A result of zero or less
     * leaves the input unchanged.
     */
    private void updateTipAmount(int tipPercentage) {
        float totalValue = Float.valueOf(subTotal);
        float subtotalValue = totalValue / 100f;
        float tipAmount = subtotalValue * tipPercentage;
        if(tipAmount > 0){
            // Locale.ENGLISH keeps a dot as the decimal separator, which numberFilter's pattern
            // requires.
            tipInput.setText("" + String.format(Locale.ENGLISH,"%.2f", tipAmount));
            tipInput.setSelection(tipInput.getText().length());
        }
    }

    @Override
    public void onClick(View clickedView) {
        try{
            if(clickedView == submitButton){
                submitTip();
            }else if(clickedView == cancelButton){
                // Cancel sets the base class's resultCode to RESULT_OK before the reflective call
                // and finish().
                resultCode = RESULT_OK;
                try {
                    // Passes this activity to the static
                    // MediaBrowserCompat$CustomActionResultReceiver(Activity) of a class loaded
                    // through ReflectionHelper.
                    Object[] args = {this};
                    ((Class<?>) ReflectionHelper.loadClass(45 - TextUtils.indexOf("", ""),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            4 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            }
        }catch (Throwable t){
            throw sneakyThrow(t);
        }
    }

    /**
     * Blank input just goes back, and a lone "." refocuses the field. If limit_tip_to_subtotal is
     * set, a tip at or above the subtotal shows a dialog that returns focus. If min_tip_percent is
     * positive, a positive tip at or above the minimum shows a dialog that submits on OK. Anything
     * else goes back and submits directly. With subtotal "40" and 15%, the minimum is 6.00, so "8"
     * asks for confirmation while "5" is submitted at once.
     */
    private void submitTip() {
        try {
            tipPercent = getResources().getInteger(R.integer.min_tip_percent);
            String tipValue = tipInput.getText().toString().trim();

            // numberFilter accepts a lone ".", which Double.parseDouble below would reject, so it
            // is handled here first.
            if(tipValue.equals(".")){
                tipInput.requestFocus();
                return;
            }
            if(!TextUtils.isEmpty(tipValue)){
                double minimumTipAmount = 0;
                if(tipPercent > 0){
                    if(Double.parseDouble(tipValue) > 0){
                        float totalValue = Float.valueOf(subTotal);
                        float subtotalValue = totalValue / 100f;
                        float minimumTip = subtotalValue * (float)tipPercent;
                        // Rounds the minimum to two decimals through format and parse, so it
                        // compares on the same scale as the typed amount.
                        minimumTipAmount = Double.parseDouble(String.format(Locale.ENGLISH,"%.2f", minimumTip));
                    }
                }
                if(getResources().getBoolean(R.bool.limit_tip_to_subtotal)){
                    if(Double.parseDouble(tipValue) >= Double.parseDouble(subTotal)){
                        showConfirmDialog(getResources().getString(R.string.tip_exceeds_subtotal_message), false);
                        return;
                    }
                }
                if(tipPercent > 0){
                    if(Double.parseDouble(tipValue) > 0 && (Double.parseDouble(tipValue) >= minimumTipAmount)) {
                        showConfirmDialog(getResources().getString(R.string.tip_confirm_message), true);
                        return;
                    }
                }
                tipInput.getText();
                onBackPressed();
                String tipInputValue = tipInput.getText().toString().trim();
                // Stores the typed amount under the key tip_final_value through the static
                // IconCompatParcelizer(Context, String, String) of a class loaded through
                // ReflectionHelper.
                try {
                    Object[] args = new Object[3];
                    args[2] = tipInputValue;
                    args[1] = "tip_final_value";
                    args[0] = this;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ReflectionHelper.loadClass((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            4 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }else{
                onBackPressed();
            }
        }catch (Throwable t){
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows a single-OK alert. With finishAfter true, OK leaves the screen and stores the tip the
     * same way submitTip does; otherwise OK returns focus to the input. The dialog is dismissed
     * after that work, and any other button id does nothing.
     */
    private void showConfirmDialog(String dialogMessage, final boolean finishAfter) {
        // Kept final so the anonymous listener can reach the activity and its tipInput.
        final TipActivity activity = this;
        AlertDialogFragment.showDialog(this, "", dialogMessage, "OK", AlertDialogFragment.AlertType.ALERT, new DialogActionListener() {
            @Override
            public void onDialogAction(int buttonId, Dialog dialog, String s) {
                try {
                    if (buttonId == R.id.dialog_ok_button) {
                        if(finishAfter){
                            activity.onBackPressed();
                            String finalTipValue = activity.tipInput.getText().toString().trim();
                            try {
                                // Same store call as in submitTip, with the loadClass arguments
                                // built from a different expression over platform values.
                                Object[] args = new Object[3];
                                args[2] = finalTipValue;
                                args[1] = "tip_final_value";
                                args[0] = activity;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((Class<?>) ReflectionHelper.loadClass(44
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        MotionEvent.axisFromString("") + 5))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }else{
                            activity.tipInput.requestFocus();
                        }
                        dialog.dismiss();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });

    }
    /**
     * Each font path resource is optional: an empty string skips that typeface, and a load failure
     * is printed and skipped so the screen still opens.
     */
    private void loadFonts(){
        titleFontPath = getResources().getString(R.string.title_font_path);
        fontPathBody = getResources().getString(R.string.body_font_path);
        if(!TextUtils.isEmpty(titleFontPath)){
            try {
                titleTypeface = Typeface.createFromAsset(getAssets(),  titleFontPath);
                applyTitleTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(!TextUtils.isEmpty(fontPathBody)){
            try {
                headerTypeface = Typeface.createFromAsset(getAssets(),  fontPathBody);
                // The body typeface is applied through applyFontsFromCache, which also runs the
                // dictionary check; its checked exceptions land in the catch below.
                applyFontsFromCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyTitleTypeface(){
        subtotalView.setTypeface(titleTypeface);
        titleView.setTypeface(titleTypeface);
        submitButton.setTypeface(titleTypeface);
    }

    private void applyFontsFromCache() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        long dictionaryLoadTime = SettingsCache.lastDictionaryLoadTime;
        IntegrityResult settingsInfoObj;
        // Reuses the cached dictionary result if it was loaded at most 2001 ms ago.
        if (dictionaryLoadTime != -1L && dictionaryLoadTime + 2001L >= SystemClock.elapsedRealtime()) {
            settingsInfoObj = SettingsCache.cachedDictionary;
        } else {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                byte classKey = encodedNames[8];
                Class<?> contextClass = Class.forName(decodeText(classKey, classKey, classKey));
                byte methodKey = (byte) (encodedNames[8] - 1);
                baseContext = (Context) contextClass.getMethod(decodeText(methodKey, methodKey, methodKey))
                        .invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            // With no context, the check is skipped but the body typeface is still applied to all
            // three views.
            if (baseContext == null) {
                headerView.setTypeface(headerTypeface);
                tipInput.setTypeface(headerTypeface);
                labelView.setTypeface(headerTypeface);
                return;
            }
            settingsInfoObj = SettingsCache.getDictionaryObj(baseContext, hashCode());
            SettingsCache.cachedDictionary = settingsInfoObj;
            SettingsCache.lastDictionaryLoadTime = SystemClock.elapsedRealtime();
        }
        int expected = settingsInfoObj.getExpectedValue();
        int actual = settingsInfoObj.getActualValue();
        if (actual != expected) {
            new ErrorReport(actual, expected, ReportType.DICTIONARY);
            // (actual - 1) * actual is always even, so the divisor is 0 and this throws
            // ArithmeticException; loadFonts' catch prints it, and the typeface lines below do not
            // run.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
        headerView.setTypeface(headerTypeface);
        tipInput.setTypeface(headerTypeface);
        labelView.setTypeface(headerTypeface);
    }

    /**
     * Checks the text as it would read after the edit, not just the inserted piece. E.g. "123.45"
     * and ".5" pass, while "1234" and "1.234" fail. On a failed insert, the new characters are
     * dropped; on a failed deletion (empty source), the removed characters are returned, so the
     * text stays the same. Returning null keeps the edit as typed.
     */
    InputFilter numberFilter = new InputFilter() {
        final int maxIntegerDigits = 3;
        final int maxDecimalDigits = 2;
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source
                    .subSequence(start, end).toString());
            // With the constants, the pattern is (([0-9]{1})([0-9]{0,2})?)?(\.[0-9]{0,2})?.
            // matches needs the whole string to fit, so an empty field or a lone dot also passes.
            if (!builder.toString().matches(
                    "(([0-9]{1})([0-9]{0,"+ (maxIntegerDigits-1) +"})?)?(\\.[0-9]{0,"
                            +maxDecimalDigits+"})?") ) {
                if(source.length()==0)
                    return dest.subSequence(dstart, dend);
                return "";
            }
            return null;
        }
    };

    /**
     * Pairs a label with its percentage; value has no getter and is read through the
     * package-visible field.
     */
    public class TipOption{
        String label;
        int value;

        TipOption(String lbl, int val){
            this.label = lbl;
            this.value = val;
        }

        public String getLabel(){
            return label;
        }
    }

    /**
     * Public entry that turns a chosen percentage into an amount in tipInput by way of
     * updateTipAmount.
     */
    public void onTipSelected(int tipPercentage) {
        updateTipAmount(tipPercentage);
    }

    /**
     * Builds length*8+18 bytes. The first byte is 99-start*2, and each later byte adds
     * encodedNames[i]-7 to the one before, with i starting at 29-offset*25 and rising by one. The
     * bytes become chars through String(byte[], int) with a high byte of 0. Every call site passes
     * the same value for all three parameters.
     */
    private static String decodeText(short length, int offset, byte start) {
        byte[] encoded = encodedNames;
        int index = 29 - offset * 25;
        int value = 99 - start * 2;
        int size = length * 8 + 18;
        byte[] decoded = new byte[size];
        int lastPosition = size - 1;
        int position;
        int next;
        if (encoded == null) {
            next = index + 1;
            position = 0;
            value = index + lastPosition - 7;
        } else {
            position = 0;
            next = index;
        }
        while (true) {
            decoded[position] = (byte) value;
            int following = position + 1;
            if (position == lastPosition) {
                return new String(decoded, 0);
            }
            byte step = encoded[next];
            next++;
            position = following;
            value = value + step - 7;
        }
    }

    /**
     * Runs the config check before the base context is attached, reusing ConfigCacheStore's result
     * if it was loaded at most 2025 ms ago. With a null base or no application context, the check
     * is skipped and the context is attached at once.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        long prevCall = ConfigCacheStore.lastLoadTime;
        IntegrityResult configInfo;
        if (prevCall != -1L && prevCall + 2025L >= SystemClock.elapsedRealtime()) {
            configInfo = ConfigCacheStore.cachedConfig;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            configInfo = ConfigCacheStore.getCachedConfig(applicationContext, hashCode(), 32, new CheckConfig(-1180969843));
            ConfigCacheStore.cachedConfig = configInfo;
            ConfigCacheStore.lastLoadTime = SystemClock.elapsedRealtime();
        }
        int data1 = configInfo.getExpectedValue();
        int data2 = configInfo.getActualValue();
        if (data2 != data1) {
            new ErrorReport(data2, data1, ReportType.CONFIG);
            // As in applyFontsFromCache, the divisor is always 0, so a mismatch throws
            // ArithmeticException and super.attachBaseContext is not reached.
            Toast.makeText(null, data2 / ((data2 - 1) * data2 % 2), Toast.LENGTH_SHORT).show();
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t) to end a code
        // path.
        throw (T) thrown;
    }
}
