package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

/**
 * Acts both as the click listener for its own views and as the ResponseCallback handed to the
 * presenter's constructor, so replies to the presenter's requests reach onResponse or onError on
 * this same instance.
 */
public class AddressActivity extends RestaurantActivity implements View.OnClickListener, ResponseCallback {
    /**
     * Held as a plain Object because its class is only resolved at runtime; every presenter call
     * below is a reflective invoke with this field as the receiver. It is assigned in onCreate
     * before initFromIntent, the first method that uses it.
     */
    java.lang.Object presenter;
    /**
     * basketId starts empty but is overwritten by the intent extra, which may be null. The other
     * four strings stage an address between onClick or submitAddressForm and saveDeliveryAddress;
     * they start null, and saveDeliveryAddress copies whatever they hold when it runs.
     */
    String basketId = "", savedStreet, cityAndBuilding, zipValue, instructionsValue;
    /**
     * Set once in onCreate from a reflected FeatureFlags value; when true, initFromIntent demands
     * a non-empty basket id before sending anything.
     */
    private boolean requiresBasket = false;
    /**
     * Only used when the confirmDialog variant isn't chosen; hideProgress clears it after
     * dismissing, so each showProgress builds a new one.
     */
    private ProgressDialog progressDialog;

    RelativeLayout rootLayout;
    ImageView placeholderImage;
    TextView addressLabel, headerView;
    ImageView addIcon, iconView, backButton;
    LinearLayout streetLayout;
    TextView  addressText, addressSummary, noteView;
    View detailsDivider;
    LinearLayout detailsLayout;
    TextView submitButton;
    EditText streetInput;
    View streetDivider;
    EditText buildingInput;
    View buildingDivider;

    LinearLayout contentLayout;
    LinearLayout bottomLayout;
    EditText cityInput;
    View spacerView;
    LinearLayout cityLayout;
    EditText zipInput;
    View zipDivider;
    EditText instructionsInput;
    View footerView;

    /**
     * Labels paired with the inputs; updateFieldVisibility shows each one only while its input
     * holds text. phoneView is driven by instructionsInput.
     */
    TextView selectedAddressText, streetView, buildingView, cityView, zipView, phoneView;
    /**
     * Built reflectively in bindViews and used as the progress indicator when isTablet and
     * hasSession are both true.
     */
    Dialog confirmDialog;
    /**
     * hasSession comes from a reflected read(Activity) call and isTablet from the useDialog
     * boolean resource, both set in bindViews; showProgress and hideProgress must see the same
     * pair of values to pick the same indicator.
     */
    boolean hasSession, isTablet;
    /**
     * Read from the SessionStore keys ScreenWidth and ScreenHeight in onCreate, before
     * applyLayoutSizes scales every margin from them.
     */
    int screenWidth, screenHeight;
    /**
     * addresses is rebuilt to hold exactly one record in saveDeliveryAddress; deliveryAddresses is
     * replaced by the parsed account list in loadDeliveryAddresses.
     */
    List<AddressRecord> addresses;
    List<AddressRecord> deliveryAddresses;
    /**
     * Filled by handleAddressResponse and kept sorted by id from highest to lowest, so index 0 is
     * the entry shown in the details panel and the one onClick resubmits.
     */
    ArrayList<Notice> notices;
    SessionStore sessionStore;
    private boolean isDelivery;
    /**
     * Byte source read by decode; each entry it visits is applied as a signed step when the next
     * output byte is computed.
     */
    public static final byte[] DECODE_TABLE={(byte) 26, (byte) 57, (byte) 80, (byte) 72, (byte) -20, (byte) 3, (byte) -21, (byte) -4, (byte) -1, (byte) -2, (byte) 47, (byte) -58, (byte) -22, (byte) -7, (byte) 59, (byte) -26, (byte) -41, (byte) -24, (byte) 4, (byte) -20, (byte) 6, (byte) -18, (byte) -12, (byte) 30, (byte) -27, (byte) -17, (byte) 6, (byte) -3, (byte) -10, (byte) -25, (byte) -4, (byte) -7, (byte) 6, (byte) -16, (byte) -13, (byte) 44, (byte) -54, (byte) -7, (byte) -3, (byte) -4, (byte) -1, (byte) -5, (byte) -26, (byte) 4, (byte) -13, (byte) -6};
    public static final int DECODE_LIMIT = 24;


    /**
     * Order matters: both checks finish before super.onCreate, views are bound before
     * applyLayoutSizes and setClickListeners touch them, and initFromIntent comes last because it
     * may call showProgress, which needs hasSession, isTablet and confirmDialog from bindViews and
     * presenter from earlier in this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // compare the cached check values and report a mismatch
            long lastLocationCheck = LocationCache.lastCheckTime;
            // Reuses the cached result when the last check was under 1983 ms ago, and a
            // lastCheckTime of -1 means no check has run yet. For example, a check at
            // elapsedRealtime 10,000 followed by a call at 11,500 gives 11,983 >= 11,500, so
            // cachedData is reused; a call at 12,100 runs a fresh check.
            locationCheck: {
                IntegrityResult localLocationData;
                if (lastLocationCheck != -1L && lastLocationCheck + 1983L >= android.os.SystemClock.elapsedRealtime()) {
                    localLocationData = LocationCache.cachedData;
                } else {
                    // When no base context is attached, a Context is fetched by reflection: a
                    // class and a static no-argument method whose names both come from decode,
                    // invoked with a null receiver.
                    Context localContext = getBaseContext();
                    if (localContext == null) {
                        byte[] table = DECODE_TABLE;
                        byte lengthCode = (byte) (table[8] + 1);
                        byte offsetCode = (byte) -table[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(lengthCode, offsetCode, (byte) (offsetCode - 1)));
                        byte[] methodTable = DECODE_TABLE;
                        byte methodCode = (byte) -methodTable[8];
                        localContext = (Context) contextClass.getMethod(decode(methodCode, (byte) (methodCode - 1), (byte) -methodTable[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // Narrows to the application context; if neither path yields a Context, the
                    // labelled block is left and this check is skipped for this call.
                    if (localContext != null) {
                        localContext = localContext.getApplicationContext();
                    }
                    if (localContext == null) {
                        break locationCheck;
                    }
                    // The fresh result and its time go into static fields shared with every other
                    // reader of LocationCache, including handleSubmitResponse, so one check serves
                    // both sites while the window lasts; each site uses its own window length.
                    localLocationData = LocationCache.get(localContext, hashCode());
                    LocationCache.cachedData = localLocationData;
                    LocationCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // Expected and actual come from the same result object; when they are equal the
                // block ends quietly and onCreate moves on to the next check.
                int i = localLocationData.getExpected();
                int j = localLocationData.getActual();
                // On a mismatch the values are reported and then execution always ends in an
                // exception: j*(j-1) is even, so the index j*last%2-1 works out to -1 and the
                // access throws before the Toast is built. With j of 0 the write to values[-1]
                // already throws, and a negative j fails at the allocation.
                if (j != i)
                {
                    new ErrorReporter(j, i, ReportTags.contextTag);
                    int[] values = new int[j];
                    int last = j - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[j * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            long lastCertificateCheck = CertificateCache.lastCheckTime;
            // Same shape as the block above but with an 1898 ms window, its own static cache
            // fields and an extra argument 4 passed to CertificateCache.get.
            certificateCheck: {
                IntegrityResult certificateData;
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1898L >= android.os.SystemClock.elapsedRealtime()) {
                    certificateData = CertificateCache.cachedResult;
                } else {
                    Context localContext = getBaseContext();
                    if (localContext == null) {
                        byte[] table = DECODE_TABLE;
                        byte lengthCode = (byte) (table[8] + 1);
                        byte offsetCode = (byte) -table[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decode(lengthCode, offsetCode, (byte) (offsetCode - 1)));
                        byte[] methodTable = DECODE_TABLE;
                        byte methodCode = (byte) -methodTable[8];
                        localContext = (Context) contextClass.getMethod(decode(methodCode, (byte) (methodCode - 1), (byte) -methodTable[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (localContext != null) {
                        localContext = localContext.getApplicationContext();
                    }
                    if (localContext == null) {
                        break certificateCheck;
                    }
                    certificateData = CertificateCache.get(localContext, hashCode(), 4);
                    CertificateCache.cachedResult = certificateData;
                    CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int i = certificateData.getExpected();
                int j = certificateData.getActual();
                if (j != i)
                {
                    // The mismatch report for this check also carries the result's description and
                    // then its details, in that order, before the same forced exception as above.
                    List<String> localArrayList = new ArrayList<>();
                    localArrayList.add(certificateData.getDescription());
                    localArrayList.add(certificateData.getDetails());
                    new ErrorReporter(j, i, ReportTags.listTag, localArrayList);
                    int[] values = new int[j];
                    int last = j - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[j * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // The superclass setup and the layout only run once both checks have passed.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_address);

            // Created before anything reads stored keys on this screen, including ScreenWidth,
            // ScreenHeight, emailaddress, saveODAccessToken and BasketID.
            sessionStore = new SessionStore(this);
            screenWidth = sessionStore.getInt("ScreenWidth");
            screenHeight = sessionStore.getInt("ScreenHeight");

            addresses = new ArrayList<AddressRecord>();
            deliveryAddresses = new ArrayList<AddressRecord>();

            String tag = this.getClass().getSimpleName();
            java.lang.Object createdPresenter;
            // Builds the presenter by loading a class through ReflectionLoader and calling its
            // (Context, ResponseCallback, String) constructor, passing this activity for the first
            // two and its simple class name as the third.
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[0] = this;
                args[1] = this;
                args[2] = tag;
                createdPresenter = ((java.lang.Class) ReflectionLoader.loadClass(View.combineMeasuredStates(0, 0) + 25,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 4 - TextUtils.indexOf("", "")))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable localThrowable) {
                // Reflective calls wrap exceptions from the target, and rethrowing the cause
                // surfaces the original exception instead of the wrapper; a throwable with no
                // cause, such as a missing class or method, is rethrown as is. The same unwrap
                // follows every reflective call in this class.
                Throwable cause = localThrowable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw localThrowable;
            }
            presenter = createdPresenter;

            float minVolume = AudioTrack.getMinVolume();
            // True only if the static field setHideOnContentScrollEnabled on the loaded class is
            // non-null and its value, cast to FeatureFlags, reports isEnabled. The class is loaded
            // twice, once for the null test and once for the read, and the && skips the second
            // load when the first test fails.
            requiresBasket = ((java.lang.Class) ReflectionLoader.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45,
                    (char) View.getDefaultSize(0, 0), -16777212 - Color.rgb(0, 0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((FeatureFlags) ((java.lang.Class) ReflectionLoader.loadClass(45 - (android.os.Process.myTid() >> 22),
                    (char) View.resolveSizeAndState(0, 0, 0), 4 - View.combineMeasuredStates(0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null)).isEnabled();

            // Chooses between the form and JSON submit paths in onClick, the follow-up request in
            // onResponse, and whether initFromIntent refreshes the account or calls the presenter
            // directly.
            isDelivery = getResources().getBoolean(R.bool.isDeliveryMode);

            // list of notices
            notices = new ArrayList<Notice>();

            bindViews();

            applyLayoutSizes();

            setClickListeners();

            setupFields();

            // Runs last so the views, presenter, hasSession and confirmDialog all exist before any
            // progress dialog or request.
            initFromIntent();
        } catch (Throwable localThrowable) {
            // Checked throwables from the reflective calls leave onCreate unchanged through
            // sneakyThrow, so the override needs no throws clause.
            throw sneakyThrow(localThrowable);
        }
    }


    /**
     * Must run right after setContentView: every later method dereferences these fields without
     * null checks, and the reflective calls at its end also set hasSession and confirmDialog.
     */
    private  void bindViews() {
        try {
    	rootLayout = (RelativeLayout)findViewById(R.id.rootLayout);
    	placeholderImage = (ImageView)findViewById(R.id.placeholderImage);
    	addressLabel = (TextView)findViewById(R.id.addressLabel);
    	addIcon = (ImageView)findViewById(R.id.addIcon);
    	headerView = (TextView)findViewById(R.id.headerView);
    	iconView = (ImageView)findViewById(R.id.iconView);
    	backButton = (ImageView)findViewById(R.id.backButton);
    	streetLayout = (LinearLayout)findViewById(R.id.streetLayout);
    	detailsLayout = (LinearLayout)findViewById(R.id.detailsLayout);
    	addressText = (TextView)findViewById(R.id.addressText);
    	addressSummary = (TextView)findViewById(R.id.addressSummary);
    	noteView = (TextView)findViewById(R.id.noteView);
    	detailsDivider = findViewById(R.id.detailsDivider);
    	submitButton = (TextView)findViewById(R.id.submitButton);
    	streetInput = (EditText)findViewById(R.id.streetInput);
    	streetDivider = findViewById(R.id.streetDivider);
    	buildingInput = (EditText)findViewById(R.id.buildingInput);
    	buildingDivider = findViewById(R.id.buildingDivider);
    	contentLayout = (LinearLayout)findViewById(R.id.contentLayout);
    	bottomLayout = (LinearLayout)findViewById(R.id.bottomLayout);
    	cityInput = (EditText)findViewById(R.id.cityInput);
    	spacerView = findViewById(R.id.spacerView);
    	cityLayout = (LinearLayout)findViewById(R.id.cityLayout);
    	zipInput = (EditText)findViewById(R.id.zipInput);
    	zipDivider = findViewById(R.id.zipDivider);
    	instructionsInput = (EditText)findViewById(R.id.instructionsInput);
    	footerView = findViewById(R.id.footerView);
    	selectedAddressText = (TextView)findViewById(R.id.selectedAddressText);
    	streetView = (TextView)findViewById(R.id.streetView);
    	buildingView = (TextView)findViewById(R.id.buildingView);
    	cityView = (TextView)findViewById(R.id.cityView);
    	zipView = (TextView)findViewById(R.id.zipView);
    	phoneView = (TextView)findViewById(R.id.phoneView);

         // Packs the view, its current text, the role string button and false for a static
         // write(View, String, String, boolean) on a reflectively loaded class; the same call
         // shape is repeated below for backButton, addressLabel and submitButton with other labels
         // and flags.
         java.lang.Object[] param0_=new java.lang.Object[4];
		    param0_[0]=selectedAddressText;
		    param0_[1]=selectedAddressText.getText().toString();
		    param0_[2]="button";
		    param0_[3]=false;

		    try {
		     float minVolume = AudioTrack.getMinVolume();
		     ((java.lang.Class)ReflectionLoader.loadClass(45 - Color.argb(0, 0, 0, 0), (char)(-1 - TextUtils.indexOf("", '0', 0)), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4)).getMethod("write",View.class,String.class,String.class,boolean.class).invoke(null,param0_);
		    } catch (Throwable localThrowable) {
		     Throwable cause = localThrowable.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw localThrowable;
		    }


        // One shared watcher serves all five inputs, so an edit in any field re-runs
        // updateFieldVisibility for every label, not only the edited field's.
        streetInput.addTextChangedListener(textWatcher);
        buildingInput.addTextChangedListener(textWatcher);
        cityInput.addTextChangedListener(textWatcher);
        zipInput.addTextChangedListener(textWatcher);
        instructionsInput.addTextChangedListener(textWatcher);
        addressLabel.setText(getString(R.string.addressTitle));
        placeholderImage.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        // addressLabel.requestFocus further down is the later focus request in this method.
        backButton.requestFocus();
        java.lang.Object[] param0=new java.lang.Object[4];
    			param0[0]=backButton;
    			param0[1]=getResources().getString(R.string.backLabel);
    			param0[2]="button";
    			param0[3]=false;

    			try {
    			 ((java.lang.Class)ReflectionLoader.loadClass(android.text.AndroidCharacter.getMirror('0') - 3, (char) View.MeasureSpec.makeMeasureSpec(0, 0), 4 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("write",View.class,String.class,String.class,boolean.class).invoke(null,param0);
    			}
    			catch (Throwable localThrowable) {
    			Throwable cause = localThrowable.getCause();
    			if (cause != null) {
    			 throw cause;
    			}
    			throw localThrowable;
    			}

    	java.lang.Object[] param1=new java.lang.Object[1];
		    param1[0]=this;
		    try {
		     // hasSession takes the Boolean returned by a static read(Activity); a null return
		     // would fail when the cast value is unboxed into the boolean.
		     boolean isLandscape1=(Boolean)((java.lang.Class)ReflectionLoader.loadClass(View.combineMeasuredStates(0, 0) + 45, (char)View.getDefaultSize(0, 0), 4 - KeyEvent.normalizeMetaState(0))).getMethod("read",Activity.class).invoke(null,param1);

		    hasSession = isLandscape1;
		    } catch (Throwable localThrowable) {
		     Throwable cause = localThrowable.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw localThrowable;
		    }
        // Read from resources, so the value is fixed per configuration rather than per session.
        isTablet = getResources().getBoolean(R.bool.useDialog);

        	java.lang.Object[] param_0=new java.lang.Object[1];
		    param_0[0]=this;
		    Dialog dialog;
		    try {
		     // confirmDialog comes from a static PlaybackStateCompat$CustomAction(Context) and
		     // exists before any showProgress call can need it.
		     dialog=(Dialog)((java.lang.Class)ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0, 0) + 46, (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4))
		     .getMethod("PlaybackStateCompat$CustomAction",Context.class)
		     .invoke(null,param_0);
		    } catch (Throwable th) {
		     Throwable cause = th.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw th;
		    }
		    confirmDialog=dialog;

        addressLabel.requestFocus();

    	// Unlike the two write calls above, this one and the next pass an empty role string and
    	// true.
    	java.lang.Object[] param2=new java.lang.Object[4];
		    param2[0]=addressLabel;
		    param2[1]=getString(R.string.addressTitle);
		    param2[2]="";
		    param2[3]=true;

		    try {
		     ((java.lang.Class)ReflectionLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 45, (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("write",View.class,String.class,String.class,boolean.class).invoke(null,param2);
		    } catch (Throwable localThrowable) {
		     Throwable cause = localThrowable.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw localThrowable;
		    }

    	java.lang.Object[] param3=new java.lang.Object[4];
		    param3[0]=submitButton;
		    param3[1]=getString(R.string.submitLabel);
		    param3[2]="";
		    param3[3]=true;

		    try {
		     ((java.lang.Class)ReflectionLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45, (char)TextUtils.indexOf("", ""), View.combineMeasuredStates(0, 0) + 4)).getMethod("write",View.class,String.class,String.class,boolean.class).invoke(null,param3);
		    } catch (Throwable localThrowable) {
		     Throwable cause = localThrowable.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw localThrowable;
		    }
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Scales margins and sizes as fractions of the stored screen size: px holds screenHeight for
     * vertical values and py holds screenWidth for horizontal ones. For a 1080 by 1920 screen,
     * margin = (int)(0.037*1080) = 39 and albumSize = (int)(0.0864*1080) = 93, while
     * selectTextMargin = (int)(0.0298*1920) = 57 and detailsTextMargin = (int)(0.0075*1920) = 14.
     */
    private void applyLayoutSizes() {

		double px = (double) screenHeight;
		double py = (double) screenWidth;

		int margin = (int) (0.037 * py);
		int albumSize = (int) (0.0864 * py);


		int selectTextMargin = (int) (0.0298 * px);
		int detailsTextMargin = (int) (0.0075 * px);
		int selectTextWidth = (int) (0.1481 * py);
		int detailsTextMarginBottom = (int) (0.0149 * px);

		// root layout
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rootLayout.getLayoutParams();
		// Each cast assumes the view sits in a LinearLayout in activity_address; a different
		// parent type would throw ClassCastException at that cast. At a height of 1920 this bar is
		// (int)172.608 = 172 pixels tall.
		params.height = (int) (0.0899 * px);
		rootLayout.setLayoutParams(params);

		// header layout
		params = (LinearLayout.LayoutParams)streetLayout.getLayoutParams();
		// The street row gets twice the side margin, 78 pixels on each side at a width of 1080.
		params.setMargins(margin * 2, 0, margin * 2, 0);
		streetLayout.setLayoutParams(params);

		// back button
		params = (LinearLayout.LayoutParams)backButton.getLayoutParams();
		params.setMargins(margin, 0, margin, 0);
		// Width and height are both albumSize, so the back button stays square.
		params.width = albumSize;
		params.height = albumSize;
		backButton.setLayoutParams(params);

		// details layout
		params = (LinearLayout.LayoutParams)detailsLayout.getLayoutParams();
		params.setMargins(0, selectTextMargin, 0, detailsTextMargin);
		detailsLayout.setLayoutParams(params);

		// submit button
		params = (LinearLayout.LayoutParams)submitButton.getLayoutParams();
		params.setMargins(0, selectTextMargin, 0, selectTextMargin);
		submitButton.setLayoutParams(params);

		// new address layout
		// street input
		params = (LinearLayout.LayoutParams)streetInput.getLayoutParams();
		params.setMargins(0, detailsTextMarginBottom, 0, detailsTextMargin);
		streetInput.setLayoutParams(params);

		// building input
		params = (LinearLayout.LayoutParams)buildingInput.getLayoutParams();
		params.setMargins(0, selectTextMargin, 0, detailsTextMargin);
		buildingInput.setLayoutParams(params);
		// bottom layout
		// city input
		params = (LinearLayout.LayoutParams)cityInput.getLayoutParams();
		// City and zip sit side by side: city takes margin on its right and zip takes margin on
		// its left, so the gap between them is two margins, 78 pixels at a width of 1080.
		params.setMargins(0, selectTextMargin, margin, 0);
		cityInput.setLayoutParams(params);
		// spacer
		params = (LinearLayout.LayoutParams)spacerView.getLayoutParams();
		params.setMargins(0, detailsTextMargin, margin, 0);
		spacerView.setLayoutParams(params);
		// zip input
		params = (LinearLayout.LayoutParams)zipInput.getLayoutParams();
		params.setMargins(margin, selectTextMargin, 0, 0);
		zipInput.setLayoutParams(params);
		// zip divider
		params = (LinearLayout.LayoutParams)zipDivider.getLayoutParams();
		params.setMargins(margin, detailsTextMargin, 0, 0);
		zipDivider.setLayoutParams(params);
		// instructions input
		params = (LinearLayout.LayoutParams)instructionsInput.getLayoutParams();
		params.setMargins(0, selectTextMargin, 0, detailsTextMargin);
		instructionsInput.setLayoutParams(params);

		// select text
		params = (LinearLayout.LayoutParams) selectedAddressText.getLayoutParams();
		params.setMargins(0, selectTextMargin, 0, 0);
		// The width is fixed at 0.1481 of the screen width, (int)159.948 = 159 pixels at 1080.
		params.width = selectTextWidth;
		selectedAddressText.setLayoutParams(params);
		// Vertical padding is half of detailsTextMarginBottom; at a height of 1920 that value is
		// (int)(0.0149*1920) = 28, giving 14 pixels top and bottom.
		selectedAddressText.setPadding(0, detailsTextMarginBottom / 2, 0,
				detailsTextMarginBottom / 2);

	}

    /**
     * Only these three views route to onClick, and its three branches match exactly these ids.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(this);
        selectedAddressText.setOnClickListener(this);
        detailsLayout.setOnClickListener(this);
    }

    /**
     * Applies styling by handing groups of views, with a String read from a static field of a
     * loaded class, to a static write(Context, String, View[]); the groups are the title, the body
     * texts and inputs, the submit button, and the selected-address text.
     */
    private void setupFields() {
        try {
        // Stretches the title glyphs horizontally by 20 percent when the useLargeText resource is
        // true.
        if (getResources().getBoolean(R.bool.useLargeText)) {
            addressLabel.setTextScaleX(1.2f);
        }
        java.lang.Object param0_ = ((java.lang.Class)ReflectionLoader.loadClass(android.text.AndroidCharacter.getMirror('0') - 7, (char)KeyEvent.normalizeMetaState(0), 4 - View.MeasureSpec.getSize(0))).getField("RemoteActionCompatParcelizer").get(null);
    			java.lang.Object[] param0=new java.lang.Object[3];
    			param0[0]=this;
    			param0[1]=param0_;
    			param0[2]=new View[] {addressLabel};

    			try {
    			 ((java.lang.Class)ReflectionLoader.loadClass(View.resolveSize(0, 0) + 41, (char)View.MeasureSpec.getMode(0), (ViewConfiguration.getEdgeSlop() >> 16) + 4)).getMethod("write",Context.class,String.class,View[].class).invoke(null,param0);
    			}
    			catch (Throwable localThrowable) {
    			Throwable cause = localThrowable.getCause();
    			if (cause != null) {
    			 throw cause;
    			}
    			throw localThrowable;
    			}

    			float maxVolume = AudioTrack.getMaxVolume();
    			java.lang.Object param_=((java.lang.Class)ReflectionLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 41, (char)(TextUtils.indexOf("", '0') + 1), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3)).getField("read").get(null);

    			java.lang.Object[] param1=new java.lang.Object[3];

    			param1[0]=this;
    			param1[1]=param_;
    			// This group covers both the read-only detail texts and all five inputs, so they
    			// receive the same String value in one call.
    			param1[2]=new View[] {addressText, addressSummary, streetInput, noteView, buildingInput, cityInput, zipInput, instructionsInput};


    			try {
    			 ((java.lang.Class)ReflectionLoader.loadClass(Color.alpha(0) + 41, (char)View.MeasureSpec.getSize(0), (ViewConfiguration.getScrollBarSize() >> 8) + 4)).getMethod("write",Context.class,String.class,View[].class).invoke(null,param1);
    			}
    			catch (Throwable localThrowable) {
    			Throwable cause = localThrowable.getCause();
    			if (cause != null) {
    			 throw cause;
    			}
    			throw localThrowable;
    			}

    			long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    			long packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0);
		 param_=((java.lang.Class)ReflectionLoader.loadClass((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 42, (char)(ViewConfiguration.getFadingEdgeLength() >> 16), 3 - (packedPosition1 < 0L ? -1 : packedPosition1 == 0L ? 0 : 1))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);

    			java.lang.Object[] param2=new java.lang.Object[3];
    			param2[0]=this;
    			param2[1]=param_;
    			param2[2]=new View[] {submitButton};

    			try {
    			 long uptimeMillis = android.os.SystemClock.uptimeMillis();
    			 ((java.lang.Class)ReflectionLoader.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 41, (char)(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 3 - TextUtils.indexOf("", '0'))).getMethod("write",Context.class,String.class,View[].class).invoke(null,param2);
    			}
    			catch (Throwable localThrowable) {
    			Throwable cause = localThrowable.getCause();
    			if (cause != null) {
    			 throw cause;
    			}
    			throw localThrowable;
    			}

    			param_=((java.lang.Class)ReflectionLoader.loadClass(41 - View.MeasureSpec.getSize(0), (char)(-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("RemoteActionCompatParcelizer").get(null);

    			java.lang.Object[] param3=new java.lang.Object[3];
    			param3[0]=this;
    			param3[1]=param_;
    			param3[2]=new View[] {selectedAddressText};

    			try {
    			 float maxVolume1 = AudioTrack.getMaxVolume();
    			 ((java.lang.Class)ReflectionLoader.loadClass((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 40, (char)View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0, 0) + 5)).getMethod("write",Context.class,String.class,View[].class).invoke(null,param3);
    			}
    			catch (Throwable localThrowable) {
    			Throwable cause = localThrowable.getCause();
    			if (cause != null) {
    			 throw cause;
    			}
    			throw localThrowable;
    			}
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }


    /**
     * Runs three reflective steps in order: a static no-argument read, a static
     * IconCompatParcelizer with the OPENDINING order type, and then the presenter's
     * ParcelableVolumeInfo with the stored email and saveODAccessToken.
     */
    public void refreshAccount() {
        try {
    	java.lang.Object[] param=new java.lang.Object[0];
		try {
			((java.lang.Class) ReflectionLoader.loadClass(android.text.AndroidCharacter.getMirror('0') - 27, (char)(-1 - TextUtils.lastIndexOf("", '0', 0)), 3 - TextUtils.indexOf("", '0', 0, 0))).getMethod("read").invoke(null, param);
		} catch (Throwable localThrowable) {
			Throwable cause = localThrowable.getCause();
			if (cause != null) {
				throw cause;
			}
			throw localThrowable;
		}

    	java.lang.Object[] param0=new java.lang.Object[1];
	    param0[0]= StatusCodes.OrderType.OPENDINING;

	    try {
	     	((java.lang.Class) ReflectionLoader.loadClass(21 - TextUtils.getCapsMode("", 0, 0), (char)(ViewConfiguration.getScrollBarSize() >> 8), 3 - TextUtils.indexOf("", '0', 0))).getMethod("IconCompatParcelizer",StatusCodes.OrderType.class).invoke(null,param0);
	    } catch (Throwable localThrowable) {
	     Throwable cause = localThrowable.getCause();
	     if (cause != null) {
	      throw cause;
	     }
	     throw localThrowable;
	    }

        // look up account
        java.lang.Object[] param1=new java.lang.Object[2];
	    // Both values come straight from SessionStore under the keys emailaddress and
	    // saveODAccessToken, with no emptiness check before they reach the presenter.
	    param1[0]=sessionStore.getString("emailaddress");
	    param1[1]=sessionStore.getString("saveODAccessToken");

	    try {
	     ((java.lang.Class) ReflectionLoader.loadClass(TextUtils.getOffsetAfter("", 0) + 25, (char)(ExpandableListView.getPackedPositionChild(0L) + 1), 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("ParcelableVolumeInfo",String.class, String.class).invoke(presenter,param1);
	    } catch (Throwable localThrowable) {
	     Throwable cause = localThrowable.getCause();
	     if (cause != null) {
	      throw cause;
	     }
	     throw localThrowable;
	    }
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Decides the first request: with requiresBasket set and a non-empty basket id, a reflected
     * check with this Context must pass before anything is sent, and a failed check shows the
     * loginRequiredMessage toast. With requiresBasket set but no id, the emptyErrorMessage toast
     * appears; with the flag off nothing happens here.
     */
    private void initFromIntent() {
        try {
        Intent intent = getIntent();
        // A missing extra makes basketId null, which the length test below treats the same as an
        // empty id.
        if (getIntent() != null) {
            basketId = intent.getStringExtra("basketId");
        }
        if (requiresBasket && (basketId != null && basketId.length() > 0)) {

        	java.lang.Object[] param0=new java.lang.Object[1];
		    param0[0]=this;
		    boolean isLandscape;
		    try {
		     long uptimeMillis = android.os.SystemClock.uptimeMillis();
		     // The check is a static MediaBrowserCompat$SearchResultReceiver(Context) returning
		     // Boolean; its false result leads to the loginRequiredMessage toast, and the same
		     // check guards every submit method.
		     isLandscape=(Boolean)((java.lang.Class)ReflectionLoader.loadClass(89 - android.text.AndroidCharacter.getMirror('0'), (char)(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 3 - MotionEvent.axisFromString(""))).getMethod("MediaBrowserCompat$SearchResultReceiver",Context.class).invoke(null,param0);
		    } catch (Throwable th) {
		     Throwable cause = th.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw th;
		    }
		    boolean isLandscape1=isLandscape;
            if (isLandscape1) {
                // Progress goes up before the request; the response and error handlers are where
                // hideProgress is called.
                showProgress();
                // Outside delivery mode, a value from a static read(Context) is passed to the
                // presenter's PlaybackStateCompat$CustomAction; its Boolean result is unboxed and
                // dropped, so a null return would throw. Delivery mode goes through refreshAccount
                // instead.
                if (!isDelivery) {
                	java.lang.Object currentPresenter = presenter;
                	java.lang.Object argument;
                	java.lang.Object[] param_0=new java.lang.Object[1];
                	param_0[0]=this;
                	try {
                	 argument = ((java.lang.Class)ReflectionLoader.loadClass(40 - TextUtils.lastIndexOf("", '0'), (char)((byte) KeyEvent.getModifierMetaStateMask() + 1), 4 - Color.green(0))).getMethod("read",Context.class).invoke(null,param_0);
                	} catch (Throwable localThrowable) {
                	 Throwable cause = localThrowable.getCause();
                	 if (cause != null) {
                	  throw cause;
                	 }
                	 throw localThrowable;
                	}

                	java.lang.Object[] param1=new java.lang.Object[1];
        		    param1[0]=argument;

        		    try {
        		     float maxVolume = AudioTrack.getMaxVolume();
        		     ((Boolean)((java.lang.Class)ReflectionLoader.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24, (char)(ViewConfiguration.getEdgeSlop() >> 16), 4 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("PlaybackStateCompat$CustomAction",String.class).invoke(currentPresenter,param1)).booleanValue();
        		    } catch (Throwable localThrowable) {
        		     Throwable cause = localThrowable.getCause();
        		     if (cause != null) {
        		      throw cause;
        		     }
        		     throw localThrowable;
        		    }
                } else {
                    refreshAccount();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.loginRequiredMessage), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (requiresBasket) {
                Toast.makeText(getApplicationContext(), getString(R.string.emptyErrorMessage), Toast.LENGTH_SHORT).show();
            }
        }
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Used in delivery mode. Checks the trimmed street, city and zip in that order, focusing the
     * first empty field with a toast; building and instructions may be empty. Once valid and the
     * reflected check passes, it stages the values for saveDeliveryAddress and sends an
     * AddressRecord plus the stored saveODAccessToken to the presenter's write.
     */
    private void submitAddressForm(){
        try {
    	String streetName = streetInput.getText().toString().trim();
    	buildingInput.getText();
    	String city = cityInput.getText().toString().trim();
    	String zip = zipInput.getText().toString().trim();
    	instructionsInput.getText();

		// For example, a street of only spaces trims to empty and stops here, even when city and
		// zip are filled in.
		if (streetName.length() == 0) {
			streetInput.requestFocus();
			Toast.makeText(getApplicationContext(),
					"Please enter your street address", Toast.LENGTH_SHORT)
					.show();
		} else if (city.length() == 0) {
			cityInput.requestFocus();
			Toast.makeText(getApplicationContext(),
					"Please enter your city address", Toast.LENGTH_SHORT).show();
		} else if (zip.length() == 0) {
			zipInput.requestFocus();
			Toast.makeText(getApplicationContext(),
					"Please enter your zip code", Toast.LENGTH_SHORT).show();
		} else {

			java.lang.Object[] param0=new java.lang.Object[1];
		    param0[0]=this;
		    boolean isLandscape;
		    try {
		     float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		     isLandscape=(Boolean)((java.lang.Class)ReflectionLoader.loadClass(40 - ImageFormat.getBitsPerPixel(0), (char)(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 4 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("MediaBrowserCompat$SearchResultReceiver",Context.class).invoke(null,param0);
		    } catch (Throwable th) {
		     Throwable cause = th.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw th;
		    }
		    boolean isLandscape1=isLandscape;
			if (isLandscape1) {
				showProgress();
				// These staged fields are what saveDeliveryAddress reads when it runs later, so
				// they are set before any request goes out.
				savedStreet = streetInput.getText().toString().trim();
				// Building text followed directly by city text with nothing between them: building
				// 12 and city Springfield give 12Springfield.
				cityAndBuilding = buildingInput.getText().toString()
						.trim()
						+ cityInput.getText().toString().trim();
				zipValue = zipInput.getText().toString().trim();
				instructionsValue = instructionsInput.getText().toString()
						.trim();

		    // A static no-argument read and then the OPENDINING order type call run before the
		    // record is built, the same two steps that open refreshAccount.
		    try {
		     long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
		     ((java.lang.Class)ReflectionLoader.loadClass((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20, (char)(-1 - TextUtils.lastIndexOf("", '0')), 4 - Color.red(0))).getMethod("read").invoke(null, (java.lang.Object[]) null);
		    } catch (Throwable th) {
		     Throwable cause = th.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw th;
		    }

				    java.lang.Object[] param1=new java.lang.Object[1];
				    param1[0]=StatusCodes.OrderType.OPENDINING;

					try {
					 ((java.lang.Class)ReflectionLoader.loadClass(21 - Drawable.resolveOpacity(0, 0), (char)(TextUtils.indexOf("", '0', 0) + 1), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("IconCompatParcelizer",StatusCodes.OrderType.class).invoke(null,param1);

					} catch (Throwable th) {
					 Throwable cause = th.getCause();
					 if (cause != null) {
					  throw cause;
					 }
					 throw th;
					}

				    // The record's city holds the same building-plus-city string as
				    // cityAndBuilding, and its instructions go through setSpecialInc.
				    AddressRecord account = new AddressRecord();
				  	account.setStreet(streetInput.getText()
				  			.toString().trim());
				  	account.setCity(buildingInput.getText().toString()
				  			.trim() + cityInput.getText().toString().trim());
				  	account.setZipCode(zipInput.getText().toString()
				  			.trim());
				  	account.setSpecialInc(instructionsInput.getText()
				  			.toString().trim());

				    String tempPushToken = sessionStore.getString("saveODAccessToken");

			        	java.lang.Object[] param4=new java.lang.Object[2];
					    param4[0]=account;
					    param4[1]=tempPushToken;

					    try {
					     float maxVolume = AudioTrack.getMaxVolume();
					     ((java.lang.Class)ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 26, (char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4)).getMethod("write",AddressRecord.class,String.class).invoke(presenter,param4);
					    } catch (Throwable localThrowable) {
					     Throwable cause = localThrowable.getCause();
					     if (cause != null) {
					      throw cause;
					     }
					     throw localThrowable;
					    }
				} else {
					Toast.makeText(getApplicationContext(),
							getString(R.string.loginRequiredMessage),
							Toast.LENGTH_SHORT).show();
				}
		}
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Used outside delivery mode. Same validation order as submitAddressForm, then a JSON body
     * with the keys streetaddress, building, city, zipcode, phonenumber and specialinstructions is
     * sent with basketId to the presenter; phonenumber is always the empty string here.
     */
    private void submitAddressJson(){
        try {
    	String streetName = streetInput.getText().toString().trim();
    	String buildingNumber = buildingInput.getText().toString().trim();
    	String cityName = cityInput.getText().toString().trim();
    	String zipCode = zipInput.getText().toString().trim();
    	String phoneNumber = "";
    	String specialInstructions = instructionsInput.getText().toString().trim();

    	if (streetName.length() == 0) {
    		streetInput.requestFocus();
    		Toast.makeText(getApplicationContext(), "Please enter your street address", Toast.LENGTH_SHORT).show();
    	} else if (cityName.length() == 0) {
    		cityInput.requestFocus();
    		Toast.makeText(getApplicationContext(), "Please enter your city address", Toast.LENGTH_SHORT).show();
    	} else if (zipCode.length() == 0) {
    		zipInput.requestFocus();
    		Toast.makeText(getApplicationContext(), "Please enter your zip code", Toast.LENGTH_SHORT).show();
    	} else {

    		java.lang.Object[] param0=new java.lang.Object[1];
		    param0[0]=this;
		    boolean isLandscape;
		    try {
		     float complexToFloat = TypedValue.complexToFloat(0);
		     isLandscape=(Boolean)((java.lang.Class)ReflectionLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 41, (char)(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), View.MeasureSpec.makeMeasureSpec(0, 0) + 4)).getMethod("MediaBrowserCompat$SearchResultReceiver",Context.class).invoke(null,param0);
		    } catch (Throwable th) {
		     Throwable cause = th.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw th;
		    }
		    boolean isLandscape1=isLandscape;
    		if (isLandscape1) {

    			showProgress();

    			JSONObject deliveryObject = new JSONObject();
    			try {
    				deliveryObject.put("streetaddress", streetName);
    				deliveryObject.put("building", buildingNumber);
    				deliveryObject.put("city", cityName);
    				deliveryObject.put("zipcode", zipCode);
    				deliveryObject.put("phonenumber", phoneNumber);
    				deliveryObject.put("specialinstructions", specialInstructions);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}

    			// loadMenuState picks the endpoint: a delivery order goes to the presenter's
    			// read(String, JSONObject), a dispatch order to its write. When the state is null
    			// or neither kind, no request is sent.
    			MenuState menuInfo = loadMenuState();
    			if (menuInfo != null) {
    				if (menuInfo.isDeliveryOrder()) {

    					java.lang.Object[] param1=new java.lang.Object[2];
    				    // basketId here is the intent extra held in the field, not the BasketID
    				    // value that getBasketId reads from SessionStore.
    				    param1[0]=basketId;
    				    param1[1]=deliveryObject;

    				    try {
    				     ((Boolean)((java.lang.Class)ReflectionLoader.loadClass(View.MeasureSpec.getMode(0) + 25, (char)(48 - android.text.AndroidCharacter.getMirror('0')), 4 - TextUtils.getCapsMode("", 0, 0))).getMethod("read",String.class,JSONObject.class).invoke(presenter,param1)).booleanValue();
    				    } catch (Throwable localThrowable) {
    				     Throwable cause = localThrowable.getCause();
    				     if (cause != null) {
    				      throw cause;
    				     }
    				     throw localThrowable;
    				    }
    				} else if (menuInfo.isDispatchOrder()) {

    					java.lang.Object[] param2=new java.lang.Object[2];
    				    param2[0]=basketId;
    				    param2[1]=deliveryObject;

    				    try {
    				     long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
    				     ((Boolean)((java.lang.Class)ReflectionLoader.loadClass((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24, (char)(TextUtils.indexOf("", '0', 0, 0) + 1), 3 - TextUtils.indexOf("", '0', 0, 0))).getMethod("write",String.class,JSONObject.class).invoke(presenter,param2)).booleanValue();
    				    } catch (Throwable localThrowable) {
    				     Throwable cause = localThrowable.getCause();
    				     if (cause != null) {
    				      throw cause;
    				     }
    				     throw localThrowable;
    				    }
    				}
    			}

    		} else {
    			Toast.makeText(getApplicationContext(), getString(R.string.loginRequiredMessage), Toast.LENGTH_SHORT).show();
    		}
    	}
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Resends an existing Notice: the same reflected check and delivery-or-dispatch routing as
     * submitAddressJson, but the JSON body also carries the notice id and its stored phone number.
     */
    private void submitNotice(Notice n) {
        try {
    	java.lang.Object[] param0=new java.lang.Object[1];
	    param0[0]=this;
	    boolean isLandscape;
	    try {
	     isLandscape=(Boolean)((java.lang.Class)ReflectionLoader.loadClass(TextUtils.getOffsetAfter("", 0) + 41, (char)(ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4)).getMethod("MediaBrowserCompat$SearchResultReceiver",Context.class).invoke(null,param0);
	    } catch (Throwable th) {
	     Throwable cause = th.getCause();
	     if (cause != null) {
	      throw cause;
	     }
	     throw th;
	    }
	    boolean isLandscape1=isLandscape;
		if (isLandscape1) {

			showProgress();

			JSONObject deliveryObject = new JSONObject();
			try {
				deliveryObject.put("specialinstructions", n.getSpecialInstructions());
				deliveryObject.put("id", n.getId());
				deliveryObject.put("streetaddress", n.getStreetAddress());
				deliveryObject.put("building", n.getBuilding());
				deliveryObject.put("city", n.getCity());
				deliveryObject.put("zipcode", n.getZipCode());
				deliveryObject.put("phonenumber", n.getPhoneNumber());
			} catch(JSONException e) {
				e.printStackTrace();
			}

			MenuState menuInfo = loadMenuState();
			if (menuInfo != null) {
				if (menuInfo.isDeliveryOrder()) {

					java.lang.Object[] param1=new java.lang.Object[2];
				    param1[0]=basketId;
				    param1[1]=deliveryObject;

				    try {
				     ((Boolean)((java.lang.Class)ReflectionLoader.loadClass(Color.alpha(0) + 25, (char)ExpandableListView.getPackedPositionType(0L), ExpandableListView.getPackedPositionChild(0L) + 5)).getMethod("read",String.class,JSONObject.class).invoke(presenter,param1)).booleanValue();
				    } catch (Throwable localThrowable) {
				     Throwable cause = localThrowable.getCause();
				     if (cause != null) {
				      throw cause;
				     }
				     throw localThrowable;
				    }
				} else if (menuInfo.isDispatchOrder()) {

					java.lang.Object[] param2=new java.lang.Object[2];
				    param2[0]=basketId;
				    param2[1]=deliveryObject;

				    try {
				     ((Boolean)((java.lang.Class)ReflectionLoader.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 25, (char)(ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 5)).getMethod("write",String.class,JSONObject.class).invoke(presenter,param2)).booleanValue();
				    } catch (Throwable localThrowable) {
				     Throwable cause = localThrowable.getCause();
				     if (cause != null) {
				      throw cause;
				     }
				     throw localThrowable;
				    }
				}
			}

		} else {
			Toast.makeText(getApplicationContext(), getString(R.string.loginRequiredMessage), Toast.LENGTH_SHORT).show();
		}
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * A null category or action falls back to clicked or label. The activity, the constant 3 and
     * both strings go to a static RemoteActionCompatParcelizer on a loaded class; onClick fills
     * category with an action string and action with a label.
     */
    public void trackEvent(String category, String action) {
        try {
        if (category == null) category = "clicked";
        if (action == null) action = "label";

        java.lang.Object[] param0=new java.lang.Object[4];
		    param0[0]=this;
		    param0[1]=3;
		    param0[2]=category;
		    param0[3]=action;

		    try {
		     ((java.lang.Class)ReflectionLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45, (char)(KeyEvent.getMaxKeyCode() >> 16), TextUtils.getCapsMode("", 0, 0) + 4)).getMethod("RemoteActionCompatParcelizer",Activity.class,int.class,String.class,String.class).invoke(null,param0);
		    } catch (Throwable localThrowable) {
		     Throwable cause = localThrowable.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw localThrowable;
		    }
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Branches on the view id across the three views wired in setClickListeners; other ids do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        try {
        int resId = view.getId();
        if (resId == R.id.backButton) {
        	// The back button hands this activity to a static
        	// MediaBrowserCompat$CustomActionResultReceiver(Activity) on a loaded class.
        	java.lang.Object[] param0=new java.lang.Object[1];
		    param0[0]=this;
		    try {
		     long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
		     ((java.lang.Class)ReflectionLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 41, (char)(48 - android.text.AndroidCharacter.getMirror('0')), 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver",Activity.class).invoke(null,param0);
		    } catch (Throwable localThrowable) {
		     Throwable cause = localThrowable.getCause();
		     if (cause != null) {
		      throw cause;
		     }
		     throw localThrowable;
		    }
        } else if (resId == R.id.selectedAddressText) {
            // Records the tap with the tapAction string and the visible text, then submits through
            // the form path in delivery mode or the JSON path otherwise.
            String action = getResources().getString(R.string.tapAction);
            String label = selectedAddressText.getText().toString();
            trackEvent(action, label);

            if (isDelivery) {
            	submitAddressForm();
            } else {
            	submitAddressJson();
            }
        } else if (resId == R.id.detailsLayout) {
            if (isDelivery) {
            	trackEvent(getResources().getString(R.string.editAction), getResources().getString(R.string.editLabel));

            	// Splits the shown address at its last comma. With showAddress text 12 Main St,
            	// Springfield, savedStreet is 12 Main St and cityAndBuilding is Springfield with
            	// its leading space kept. With showNotice text Main St, 4, the comma is last, so
            	// savedStreet is Main St, 4 and cityAndBuilding is empty.
            	String deliveryText = addressText.getText().toString();
            	int cityStart = deliveryText.lastIndexOf(",");
        		savedStreet = cityStart >= 0 ? deliveryText.substring(0, cityStart) : deliveryText;
        		cityAndBuilding = cityStart >= 0 ? deliveryText.substring(cityStart + 1) : "";
        		// zipValue takes the whole second line, which showAddress fills with the zip alone
        		// and showNotice with city, comma and zip.
        		zipValue = addressSummary.getText().toString();
        		instructionsValue = noteView.getText().toString();

        		if (isDelivery) {
        			// Sends the BasketID from SessionStore, the literal delivery and three empty
        			// strings to the presenter's MediaBrowserCompat$CustomActionResultReceiver.
        			java.lang.Object[] param3=new java.lang.Object[5];
        		    param3[0]=getBasketId();
        		    param3[1]="delivery";
        		    param3[2]="";
        		    param3[3]="";
        		    param3[4]="";

        		    try {
        		     float minVolume = AudioTrack.getMinVolume();
        		     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        		     float maxVolume = AudioTrack.getMaxVolume();
        		     ((java.lang.Class)ReflectionLoader.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25, (char)((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3)).getMethod("MediaBrowserCompat$CustomActionResultReceiver",String.class,String.class, String.class, String.class, String.class).invoke(presenter,param3);
        		    } catch (Throwable localThrowable) {
        		     Throwable cause = localThrowable.getCause();
        		     if (cause != null) {
        		      throw cause;
        		     }
        		     throw localThrowable;
        		    }
        		}

        		// save the new delivery address
        		saveDeliveryAddress();


            } else {
				// Relies on notices holding at least one entry; handleAddressResponse hides
				// detailsLayout when the list comes back empty.
				submitNotice(notices.get(0));
            }
        }
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Reads BasketID from SessionStore, which may differ from the basketId field filled from the
     * intent.
     */
    public String getBasketId() {
        return sessionStore.getString("BasketID");
    }

    /**
     * Maps the service tag to a code first and then acts on the code; unknown tags keep -1 and are
     * ignored. Codes 0 to 3 call response.toString(), so they need a non-null response.
     */
    @Override
    public  <T> void onResponse(T response, String service) {
        try {
        int resultCode = -1;
        // A switch on a null String throws NullPointerException, so service must be non-null.
        switch (service) {
            case "get_user_delivery_addresses_tag":
                resultCode = 0;
                break;

            case "put_add_delivery_address_tag":
                resultCode = 1;
                break;

            case "put_add_dispatch_address_tag":
                resultCode = 2;
                break;

            case "get_od_account_info_tag":
                resultCode = 3;
                break;

            case "add_od_address_tag":
            	resultCode = 4;
                break;

            case "post_update_order_tag":
            	resultCode = 5;
                break;

        }
        switch (resultCode) {
            case 0 :
                handleAddressResponse(response.toString(), false);
                break;

            case 1:
                handleDispatchResponse(response.toString(), false);
                break;

            case 2:
                handleSubmitResponse(response.toString(), false);
                break;

            case 3:
                hideProgress();
                loadDeliveryAddresses(response.toString());
                break;
            // After the add-address reply in delivery mode, the order update is sent with the
            // BasketID, delivery and three empty strings, the same request onClick sends.
            case 4:
            	hideProgress();

            	if (isDelivery) {
        			java.lang.Object[] param5=new java.lang.Object[5];
        		    param5[0]=getBasketId();
        		    param5[1]="delivery";
        		    param5[2]="";
        		    param5[3]="";
        		    param5[4]="";

        		    try {
        		     ((java.lang.Class)ReflectionLoader.loadClass(25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)(ViewConfiguration.getScrollBarSize() >> 8), 4 - Color.argb(0, 0, 0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver",String.class,String.class, String.class, String.class, String.class).invoke(presenter,param5);
        		    } catch (Throwable localThrowable) {
        		     Throwable cause = localThrowable.getCause();
        		     if (cause != null) {
        		      throw cause;
        		     }
        		     throw localThrowable;
        		    }
            	}

            	break;
            // On a non-null reply the staged address is saved and onBackPressed is called; an
            // exception from either is only logged and the screen stays.
            case 5:

            	hideProgress();

            	if (response != null) {
                    try {
                        saveDeliveryAddress();
                        onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            	break;

        }
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Replaces the DeliveryAddress entry in SessionStore with one record built from the staged
     * fields and an empty phone. The staged fields must be set first by onClick or
     * submitAddressForm, or their null values are stored.
     */
    public void saveDeliveryAddress(){

    	addresses.clear();
		AddressRecord account = new AddressRecord();
	  	account.setPhone("");
	  	account.setZipCode(zipValue);
	  	account.setCity(cityAndBuilding);
	  	account.setStreet(savedStreet);
	  	account.setSpecialInc(instructionsValue);
	  	addresses.add(account);

	  	// Either way the key ends up holding the one-record list; a longer stored list is removed
	  	// before the new one is put.
	  	List<AddressRecord> tempList = sessionStore.getAddressList("DeliveryAddress");
	  	if (tempList != null && tempList.size() > 0) {
	  		sessionStore.remove("DeliveryAddress");
	  		sessionStore.putAddressList("DeliveryAddress", addresses);
		}else {
			sessionStore.putAddressList("DeliveryAddress", addresses);
		}
    }

    /**
     * The first three service tags are handled in full. Errors from the account-info, add-address
     * and update-order services only close the progress dialog; others are dropped.
     */
    @Override
    public void onError(java.lang.Object error, String _logClassName) {

        int resultCode = -1;
        switch (_logClassName) {
        case "get_user_delivery_addresses_tag":
            resultCode = 0;
            break;

        case "put_add_delivery_address_tag":
            resultCode = 1;
            break;

        case "put_add_dispatch_address_tag":
            resultCode = 2;
            break;

        case "get_od_account_info_tag":
        case "add_od_address_tag":
        case "post_update_order_tag":
            resultCode = 3;
            break;
    }
    switch (resultCode) {
        case 0 :
            // The error payload goes through the same handler with error set to true, which toasts
            // its message field.
            handleAddressResponse(error.toString(), true);
            break;

        case 1:
            handleDispatchResponse(error.toString(), true);

        case 2:
            handleSubmitResponse(error.toString(), true);
            break;

        case 3:
            hideProgress();
            break;

    }

    }

    // method to load delivery addresses
    private void loadDeliveryAddresses(String addresses) {

    	// The parameter shadows the addresses field, so the field isn't touched here. An empty or
    	// null string, unparsable JSON or an empty list leaves the details panel as it was.
    	if (!TextUtils.isEmpty(addresses) ) {

    		try {
	    		JSONObject jsonObject = new JSONObject(addresses);
	    		deliveryAddresses = AccountParser.parse(jsonObject).getAddresses();

	    		// show the last address
	    		if (deliveryAddresses.size() > 0) {
					// The last element of the parsed list is shown as the current address.
					showAddress(deliveryAddresses.get(deliveryAddresses.size() - 1));
				}
    		} catch(Exception e) {
    			e.printStackTrace();
    		}
    	}
    }

    /**
     * Always closes progress first. On success it replaces notices only when the parser returns a
     * list, sorts by id from highest to lowest and shows the first; an empty list hides the
     * details panel. On error it toasts the JSON message field, or the emptyErrorMessage string
     * when the body is empty.
     */
    private void handleAddressResponse(String response, boolean error) {
    	hideProgress();
    	if (!error) {
            if (response != null) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    List<Notice> responseNotices = AddressListParser.parseAddresses(responseObject);

                    if (responseNotices != null) {
                        // A null parse result keeps the previous notices, which are then sorted
                        // and shown again.
                        notices.clear();
                        notices.addAll(responseNotices);
                    }

                    if (!notices.isEmpty()) {
                        // Sort by id, descending
                        Collections.sort(notices, new Comparator<Notice>() {
                            @Override
                            public int compare(Notice n1, Notice n2) {
                                return compareByValue(n1, n2);
                            }
                            public int compareByValue(Notice n1, Notice n2) {
                                // Returns -1 when n1 has the larger id, so ids 3, 9 and 5 sort to
                                // 9, 5, 3 and index 0 holds the largest.
                                return (n1.getId() > n2.getId() ? -1 : (n1.getId() < n2.getId() ? 1 : 0));
                            }
                        });
                        showNotice(notices.get(0));
                    } else {
                    	// hide the details if no addresses are found
                    	detailsLayout.setVisibility(View.GONE);
                    	detailsDivider.setVisibility(View.GONE);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (response != null && response.length() > 0) {
                try {
                    JSONObject eobj = new JSONObject(response);
                    // optString yields an empty string when message is missing, so the toast can
                    // be blank.
                    String message = eobj.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.emptyErrorMessage), Toast.LENGTH_SHORT).show();
            }
        }
    }

	/**
	 * Fills the details panel: first line street with a comma, or street, building and a comma;
	 * second line city, comma, zip; and the note only when instructions are non-empty. Street Main
	 * St with building 4 gives Main St, 4, and zip 10001 with city Springfield gives Springfield,
	 * 10001.
	 */
	private void showNotice(Notice n) {

		detailsLayout.setVisibility(View.VISIBLE);
    	detailsDivider.setVisibility(View.VISIBLE);

		String address = "";
		if(TextUtils.isEmpty(n.getBuilding())) {
			address = n.getStreetAddress()+",";
		} else {
			address = n.getStreetAddress()+", "+n.getBuilding()+",";
		}

		addressText.setText(address);


		String cityZip = n.getCity()+", "+n.getZipCode();
		addressSummary.setText(cityZip);

        if (TextUtils.isEmpty(n.getSpecialInstructions())) {
            noteView.setVisibility(View.GONE);
        } else {
            noteView.setVisibility(View.VISIBLE);
            noteView.setText(n.getSpecialInstructions());
        }
    }

	// method to show the delivery address
    private void showAddress(AddressRecord address) {

    	detailsLayout.setVisibility(View.VISIBLE);
    	detailsDivider.setVisibility(View.VISIBLE);

    	String addressFullText = address.getStreet() + ", " + address.getCity();
    	addressText.setText(addressFullText);

    	String summary = address.getZipCode() ;
    	addressSummary.setText(summary);

    	if (TextUtils.isEmpty(address.getInstructions())) {
            noteView.setVisibility(View.GONE);
        } else {
            noteView.setVisibility(View.VISIBLE);
            noteView.setText(address.getInstructions());
        }

    }

    /**
     * On success onBackPressed runs only if the body parses as a JSON object; a parse failure
     * jumps to the catch, is logged, and the screen stays. On error the message handling matches
     * handleAddressResponse.
     */
    private void handleDispatchResponse(String response, boolean error) {
        hideProgress();
        if (!error) {
            if (response != null) {
                try {
                    JSONObject responseObject = new JSONObject(response);

                    onBackPressed();

                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (response != null && response.length() > 0) {
                try {
                    JSONObject eobj = new JSONObject(response);
                    String message = eobj.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.emptyErrorMessage), Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Runs the location check again before the usual progress close and JSON handling, with a 1940
     * ms window and the response length as its second argument, 0 for a null response.
     */
    private void handleSubmitResponse(String response, boolean error) {
        try {
    	// compare the cached check values and report a mismatch
    	long lastLocationCheck = LocationCache.lastCheckTime;
        locationCheck: {
            IntegrityResult localLocationData;
            if (lastLocationCheck != -1L && lastLocationCheck + 1940L >= android.os.SystemClock.elapsedRealtime()) {
                localLocationData = LocationCache.cachedData;
            } else {
                Context localContext = getBaseContext();
                if (localContext == null) {
                    byte[] table = DECODE_TABLE;
                    byte lengthCode = (byte) (table[8] + 1);
                    byte offsetCode = (byte) -table[8];
                    java.lang.Class<?> contextClass = java.lang.Class.forName(decode(lengthCode, offsetCode, (byte) (offsetCode - 1)));
                    byte[] methodTable = DECODE_TABLE;
                    byte methodCode = (byte) -methodTable[8];
                    localContext = (Context) contextClass.getMethod(decode(methodCode, (byte) (methodCode - 1), (byte) -methodTable[8]))
                            .invoke(null, (java.lang.Object[]) null);
                }
                if (localContext != null) {
                    localContext = localContext.getApplicationContext();
                }
                if (localContext == null) {
                    break locationCheck;
                }
                // The stored result replaces the one onCreate cached, so the next onCreate check
                // within 1983 ms reuses this one.
                localLocationData = LocationCache.get(localContext, response != null ? response.length() : 0);
                LocationCache.cachedData = localLocationData;
                LocationCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int i = localLocationData.getExpected();
            int j = localLocationData.getActual();
            // A mismatch reports and then throws ArithmeticException: (j-1)*j is even, so the
            // divisor (j-1)*j%2 is zero.
            if (j != i)
            {
                new ErrorReporter(j, i, ReportTags.contextTag);
                Toast.makeText(null, j / ((j - 1) * j % 2), Toast.LENGTH_SHORT).show();
            }
        }


    	hideProgress();
        if (!error) {
            if (response != null) {
                try {
                    JSONObject responseObject = new JSONObject(response);

                    java.lang.Object[] param0=new java.lang.Object[1];
        		    param0[0]=false;

        		    // On a valid JSON reply a static write(boolean) is called with false before
        		    // onBackPressed.
        		    try {
        		     long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
        		     ((java.lang.Class)ReflectionLoader.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 41, (char)((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), TextUtils.indexOf("", '0', 0) + 5)).getMethod("write",boolean.class).invoke(null,param0);
        		    } catch (Throwable localThrowable) {
        		     Throwable cause = localThrowable.getCause();
        		     if (cause != null) {
        		      throw cause;
        		     }
        		     throw localThrowable;
        		    }

                    onBackPressed();

                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (response != null && response.length() > 0) {
                try {
                    JSONObject eobj = new JSONObject(response);
                    String message = eobj.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.emptyErrorMessage), Toast.LENGTH_SHORT).show();

            }
        }
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Uses the shared confirmDialog when isTablet and hasSession are both true; otherwise it
     * creates a ProgressDialog from a static factory taking this Context and the title and message
     * string ids, and makes it non-cancelable by back press or outside touch.
     */
    private void showProgress() {
        try {
        if (isTablet && hasSession) {
            if (confirmDialog != null) {
                confirmDialog.show();
            }
        } else {
            try {
            	int title = R.string.progressTitle;
                int message = R.string.progressMessage;

            	java.lang.Object[] param0=new java.lang.Object[3];
        	    param0[0]=this;
        	    param0[1]=title;
        	    param0[2]=message;
        	    try {
        	    // A RuntimeException from the factory, or a null result failing at setCancelable,
        	    // is caught below and logged; checked throwables go to the outer sneakyThrow.
        	    progressDialog=(ProgressDialog)((java.lang.Class<?>)ReflectionLoader.loadClass(41 - (android.os.Process.myTid() >> 22), (char)(android.os.Process.myPid() >> 22), TextUtils.lastIndexOf("", '0', 0) + 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver",Context.class,int.class,int.class).invoke(null,param0);
        	    } catch (Throwable localThrowable) {
        	     Throwable cause = localThrowable.getCause();
        	     if (cause != null) {
        	      throw cause;
        	     }
        	     throw localThrowable;
        	    }

                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Mirrors the choice in showProgress and does nothing when no indicator is showing, so every
     * handler can call it unconditionally.
     */
    private void hideProgress() {
        if (isTablet && hasSession) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the reference lets the next showProgress start from a new dialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only acts on API level 25 and below; on newer versions the labels keep the visibility they
     * already have. Text isn't trimmed, so a single space counts as content and shows the label.
     */
    private void updateFieldVisibility() {
        if (Build.VERSION.SDK_INT <= 25) {
            if (!streetInput.getText().toString().equals("")) {
                streetView.setVisibility(View.VISIBLE);
            } else {
                streetView.setVisibility(View.GONE);
            }
            if (!buildingInput.getText().toString().equals("")) {
                buildingView.setVisibility(View.VISIBLE);
            } else {
                buildingView.setVisibility(View.GONE);
            }
            if (!cityInput.getText().toString().equals("")) {
                cityView.setVisibility(View.VISIBLE);
            } else {
                cityView.setVisibility(View.GONE);
            }
            if (!zipInput.getText().toString().equals("")) {
                zipView.setVisibility(View.VISIBLE);
            } else {
                zipView.setVisibility(View.GONE);
            }
            if (!instructionsInput.getText().toString().equals("")) {
                phoneView.setVisibility(View.VISIBLE);
            } else {
                phoneView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A field initializer, so it exists from construction, before bindViews attaches it in
     * onCreate.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateFieldVisibility();
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    };


    // decodes a string from DECODE_TABLE
    private static String decode(short lengthCode, short offsetCode, int seed)
    {
        // Output length is 26 - lengthCode*8 bytes, reading starts at table index 29 -
        // offsetCode*25, and the first byte is seed*2 + 97. Each following byte is the previous
        // value minus the next table entry minus 7, cast to a byte.
        int index = 29 - offsetCode * 25;
        int start = seed * 2 + 97;
        byte[] table = DECODE_TABLE;
        int length = 26 - lengthCode * 8;
        byte[] retValue = new byte[length];
        int current = length - 1;
        decoding: {
            int step;
            int pos;
            int end;
            if (table == null) {
                step = index;
                pos = 0;
                end = current;
            } else {
                pos = 0;
                retValue[pos] = (byte) start;
                // A one-byte result stops after writing the first byte.
                if (pos == current) {
                    break decoding;
                }
                step = table[index];
                pos++;
                end = current;
                current = start;
            }
            while (true) {
                index++;
                current = current + -step - 7;
                retValue[pos] = (byte) current;
                if (pos == end) {
                    break;
                }
                step = table[index];
                pos++;
            }
        }
        // This String(byte[], int) constructor gives each char a high byte of 0 and the byte's
        // unsigned value as its low byte, so no charset is involved.
        return new String(retValue, 0);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so this check comes first for the activity; it has its own cached
        // result and time in PasswordCache, reused within 1895 ms.
        long lastPasswordCheck = PasswordCache.addressActivityCheckTime;
        IntegrityResult cache;
        if (lastPasswordCheck != -1L && lastPasswordCheck + 1895L >= android.os.SystemClock.elapsedRealtime()) {
            cache = PasswordCache.addressActivityResult;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                // newBase is null on this branch, so applicationContext becomes null and the early
                // return below is taken.
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                // With no context available the check is skipped and the base context is attached
                // as normal.
                super.attachBaseContext(newBase);
                return;
            }
            // A fresh check uses the application context, this instance's hash, the value 32 and a
            // CheckConfig built from a fixed integer.
            cache = PasswordCache.get(applicationContext, this.hashCode(), 32, new CheckConfig(603167868));
            PasswordCache.addressActivityResult = cache;
            PasswordCache.addressActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int i = cache.getExpected() ;
        int j =  cache.getActual();
        if (j !=  i)
        {
            new ErrorReporter( j,i, ReportTags.singleTag);
            // As in handleSubmitResponse, (j-1)*j%2 is zero, so a mismatch ends in
            // ArithmeticException and super.attachBaseContext never runs.
            Toast.makeText(null,  j/((j-1)* j%2), Toast.LENGTH_SHORT ).show();
        }
        super.attachBaseContext(newBase);
    }

    /**
     * These overrides only delegate to the superclass.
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

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so every path visibly ends.
        throw (T) thrown;
    }

}
