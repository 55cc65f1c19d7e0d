package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The activity is its own LocationListener, GoogleApiClient callback target, click handler for
 * every button and ResponseCallback for the service object, so all of those events land on the
 * main methods of this one class and share its fields.
 */
public class FuelPumpActivity extends BaseActivity implements ResponseCallback, LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {
    /**
     * Read only by decodeString, which uses each entry after its start position as a delta from
     * the previous output byte. Changing any entry changes every string decoded through that
     * position, including the class and method names onCreate resolves when getBaseContext returns
     * null.
     */
    public static final byte[] encoded = {92, -28, 123, 25, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24,
            -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int REQUEST_CODE_LOCATION;
    private static final String TAG;
    /**
     * Both coarse and fine location. hasLocationPermissions needs every entry granted, while
     * requestMissingPermissions asks only for the entries still denied, keeping this order.
     */
    private static final String[] LOCATION_PERMISSIONS;
    TextView titleText;
    GoogleMap googleMap;
    StatusView statusView;
    RelativeLayout rootLayout;
    ImageView logoView;
    Dialog progressDialog;
    ErrorDisplay statusResponse;
    /**
     * Written by handleLoginResponse whenever a reply parses, whatever its error id. Its token and
     * session id feed the activation request and both status queries; while it is null those
     * methods send an empty JSONObject instead.
     */
    SessionResponse sessionResponse;
    ErrorDisplay errorDisplay;
    ImageView backButton;
    int screenHeight;
    /**
     * Shared by every handler here. Keys written in this class are token, sessionid, storecode,
     * storeAddress and storeid; ScreenWidth, ScreenHeight, emailaddress, storelati and storelong
     * are only read. It is created in onCreate before anything reads it.
     */
    SessionStore locationHelper;
    /**
     * Built in onCreate from this activity, passed as both Context and ResponseCallback, plus the
     * class's simple name. Each outgoing request (login, store search, activation, status query,
     * final query) is a reflective call on it with one JSONObject, and its replies return through
     * onResponse or onError.
     */
    java.lang.Object reflectTarget;
    private EditText pinInput;
    /**
     * One-shot listeners made by createLocationListener and registered in
     * onRequestPermissionsResult. removeLocationListeners unregisters and nulls both, so a second
     * call finds nothing left to remove.
     */
    private LocationListener gpsListener;
    private RelativeLayout activatedHeader;
    private TextView doneButton;
    private ImageView completeImage;
    private RelativeLayout completeHeader;
    private TextView confirmNoButton;
    private TextView completeMessageText;
    private TextView fuelAmountText;
    TextView headerTitleText;
    private RelativeLayout noStoreLayout;
    ImageView menuIcon;
    private ImageView completeCloseButton;
    private String pumpId;
    private TextView activatedTitleText;
    private TextView completeNoteText;
    private TextView confirmMessageText;
    private TextView confirmAddressText;
    private FrameLayout activatedOverlay;
    /**
     * Starts as an empty list in onCreate and is replaced by each successful store search,
     * possibly with null. The activate button refuses to open the confirm overlay while it is null
     * or empty, and the change-store click hands it to StoreSearchActivity.
     */
    List<StoresItem> stores;
    private TextView storeAddressText;
    ImageView headerIcon;
    private LocationSettingsRequest.Builder settingsBuilder;
    /**
     * Latest fix seen; written by onLocationChanged, by the one-shot listeners, by
     * onRequestPermissionsResult and by onResume.
     */
    private Location lastLocation;
    int screenWidth;
    private TextView activateButton;
    private TextView resetPinText;
    private TextView confirmTitleText;
    ReceiptResponse receiptResponse;
    private com.google.android.gms.location.LocationRequest locationRequest;
    private RelativeLayout storeLayout;
    private TextView activatedMessageText;
    private LocationManager locationManager;
    private FrameLayout confirmOverlay;
    private ImageView activatedImage;
    private RelativeLayout activatedContent;
    private ImageView activatedCloseButton;
    private TextView noStoresText;
    TransactionStatusResponse transactionStatus;
    private RelativeLayout confirmContent;
    private ImageView confirmCloseButton;
    private TextView loginHintText;
    private RelativeLayout confirmHeader;
    private LinearLayout loginLayout;
    private TextView pumpLabel;
    private LinearLayout pumpLayout;
    private TextView completeTitleText;
    private ImageView storeIcon;
    private RelativeLayout completeContent;
    private TextView loginButton;
    private TextView changeStoreText;
    private String pin;
    private TextView confirmYesButton;
    private TextView storeCodeText;
    private FrameLayout completeOverlay;
    private EditText pumpIdInput;
    private TextView loginLabel;
    private LocationListener networkListener;
    private String email;
    /**
     * Built once by initConnection; onResume calls connect on it again, so onCreate must have run
     * initConnection before the first resume.
     */
    private GoogleApiClient httpConnection;
    private PendingResult<LocationSettingsResult> settingsResult;
    boolean flag = false;
    int interval = 10000;
    Boolean isChecked = false;
    /**
     * After every edit re-runs validatePinInput, which enables the activate button only when the
     * pump id field holds non-blank text.
     */
    private TextWatcher pinWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            FuelPumpActivity.this.validatePinInput();
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    static {
        REQUEST_CODE_LOCATION = 64;
        TAG = FuelPumpActivity.class.getSimpleName();
        // The order here decides which permission lands in grantResults[0] when both are missing,
        // and onRequestPermissionsResult looks only at that first result.
        LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"};
    }

    /**
     * Static bridge used by the anonymous listeners from createLocationListener to unregister both
     * listeners, including the one that is calling it.
     */
    static void stopLocationUpdates(FuelPumpActivity activity) {
        activity.removeLocationListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: a mismatch is reported and then deliberately crashes the app
            long lastAppCheck = LocationCacheHolder.lastFetch;
            // Labeled so that a missing context can leave the check through break without running
            // it, and the rest of onCreate still runs.
            appCheck: {
                IntegrityResult appResult;
                // lastFetch of -1 means no result is cached yet. Otherwise a result fetched at
                // 5000 ms of elapsed realtime is reused until 7010 ms, and a later call loads a
                // new one.
                if (lastAppCheck != -1L && lastAppCheck + 2010L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = LocationCacheHolder.result;
                } else {
                    Context baseContext = getBaseContext();
                    // When getBaseContext is null, a Context is obtained from a static no-argument
                    // method on a class whose name and method name come from decodeString. The
                    // class name's key is one less than the method name's key, both taken from
                    // encoded[8].
                    if (baseContext == null) {
                        byte classKey = (byte) (encoded[8] - 1);
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decodeString(classKey, classKey,
                                classKey));
                        byte methodKey = encoded[8];
                        baseContext = (Context) contextClass.getMethod(decodeString(methodKey, methodKey, methodKey))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The application context, not this activity, is what gets passed to the load
                    // call and to later checks.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    // The result and the time it was fetched are stored together in static fields,
                    // so the caching window is shared by every instance of this activity.
                    appResult = LocationCacheHolder.load(baseContext, hashCode());
                    LocationCacheHolder.result = appResult;
                    LocationCacheHolder.lastFetch = android.os.SystemClock.elapsedRealtime();
                }
                int expected = appResult.getExpected();
                int actual = appResult.getActual();
                // A mismatch builds an error report and then fails on purpose. For actual = 3,
                // lastIndex is 2 and 3 * 2 % 2 - 1 is -1; the product of two consecutive integers
                // is even, so the index is -1 for any value and the array access throws before the
                // Toast can run.
                if (actual != expected) {
                    new ErrorReporter(actual, expected, LogTags.CONTEXT);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            long lastCertificateCheck = CertificateCache.lastFetch;
            // Same pattern as the block above with a 1936 ms window, CertificateCache as the
            // store, an extra argument of 4 to load, and two detail strings added to the report.
            certificateCheck: {
                IntegrityResult certificate;
                if (lastCertificateCheck != -1L
                        && lastCertificateCheck + 1936L >= android.os.SystemClock.elapsedRealtime()) {
                    certificate = CertificateCache.result;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) (encoded[8] - 1);
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decodeString(classKey, classKey,
                                classKey));
                        byte methodKey = encoded[8];
                        baseContext = (Context) contextClass.getMethod(decodeString(methodKey, methodKey, methodKey))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificate = CertificateCache.load(baseContext, hashCode(), 4);
                    CertificateCache.result = certificate;
                    CertificateCache.lastFetch = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificate.getExpected();
                int actual = certificate.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(certificate.getDetail());
                    details.add(certificate.getExtraDetail());
                    new ErrorReporter(actual, expected, LogTags.CERTIFICATE, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Runs only after both checks have passed or been skipped. setContentView must come
            // before initViews, because every findViewById there reads this layout.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_fuel_pump);
            // The screen size is read from the store, not measured here; resizeViews turns these
            // two values into every margin and size on the screen.
            screenWidth = (locationHelper = new SessionStore(this)).getInt("ScreenWidth");
            screenHeight = locationHelper.getInt("ScreenHeight");
            // "location" is the value of Context.LOCATION_SERVICE, so this is the platform
            // LocationManager that the listeners and the last-location reads use.
            locationManager = (LocationManager) getSystemService("location");
            String simpleName = getClass().getSimpleName();
            java.lang.Object service;
            // The service class is found through ReflectionHelper.loadClass and built through its
            // (Context, ResponseCallback, String) constructor. The argument array is filled from
            // the last slot back, which does not change the order the constructor receives.
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                service = ((java.lang.Class) ReflectionHelper.loadClass(37 - Gravity.getAbsoluteGravity(0, 0),
                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 49529),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflective calls wrap whatever the target throws in an
                // InvocationTargetException; rethrowing getCause brings the target's own exception
                // up, and failures with no cause, such as a missing class or method, are rethrown
                // as they are. Every reflective call in this class repeats this unwrap.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectTarget = service;
            // Steps from here on run in order: views are bound, sized from the stored screen size,
            // styled, given click listeners, and only then is the location client started.
            stores = new ArrayList<>();
            initViews();
            resizeViews();
            applyViewStyles();
            setClickListeners();
            initConnection();
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves onCreate unchanged through rethrow, with no
            // wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Binds every widget by id. Later methods assume these fields are non-null, so this must run
     * right after setContentView and before resizeViews, applyViewStyles and setClickListeners.
     */
    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        backButton = (ImageView) findViewById(R.id.back_button);
        headerTitleText = (TextView) findViewById(R.id.header_title_text);
        headerIcon = (ImageView) findViewById(R.id.header_icon);
        titleText = (TextView) findViewById(R.id.title_text);
        logoView = (ImageView) findViewById(R.id.logo_view);
        menuIcon = (ImageView) findViewById(R.id.menu_icon);
        loginLayout = (LinearLayout) findViewById(R.id.login_layout);
        loginLabel = (TextView) findViewById(R.id.login_label);
        resetPinText = (TextView) findViewById(R.id.reset_pin_text);
        loginHintText = (TextView) findViewById(R.id.login_hint_text);
        pinInput = (EditText) findViewById(R.id.pin_input);
        loginButton = (TextView) findViewById(R.id.login_button);
        pumpLayout = (LinearLayout) findViewById(R.id.pump_layout);
        storeLayout = (RelativeLayout) findViewById(R.id.store_layout);
        noStoreLayout = (RelativeLayout) findViewById(R.id.no_store_layout);
        storeIcon = (ImageView) findViewById(R.id.store_icon);
        storeCodeText = (TextView) findViewById(R.id.store_code_text);
        storeAddressText = (TextView) findViewById(R.id.store_address_text);
        changeStoreText = (TextView) findViewById(R.id.change_store_text);
        noStoresText = (TextView) findViewById(R.id.no_stores_text);
        pumpLabel = (TextView) findViewById(R.id.pump_label);
        pumpIdInput = (EditText) findViewById(R.id.pump_id_input);
        activateButton = (TextView) findViewById(R.id.activate_button);
        completeOverlay = (FrameLayout) findViewById(R.id.complete_overlay);
        activatedOverlay = (FrameLayout) findViewById(R.id.activated_overlay);
        confirmOverlay = (FrameLayout) findViewById(R.id.confirm_overlay);
        completeContent = (RelativeLayout) findViewById(R.id.complete_content);
        activatedContent = (RelativeLayout) findViewById(R.id.activated_content);
        confirmContent = (RelativeLayout) findViewById(R.id.confirm_content);
        completeHeader = (RelativeLayout) findViewById(R.id.complete_header);
        activatedHeader = (RelativeLayout) findViewById(R.id.activated_header);
        confirmHeader = (RelativeLayout) findViewById(R.id.confirm_header);
        completeTitleText = (TextView) findViewById(R.id.complete_title_text);
        activatedTitleText = (TextView) findViewById(R.id.activated_title_text);
        confirmTitleText = (TextView) findViewById(R.id.confirm_title_text);
        completeCloseButton = (ImageView) findViewById(R.id.complete_close_button);
        activatedCloseButton = (ImageView) findViewById(R.id.activated_close_button);
        confirmCloseButton = (ImageView) findViewById(R.id.confirm_close_button);
        completeImage = (ImageView) findViewById(R.id.complete_image);
        activatedImage = (ImageView) findViewById(R.id.activated_image);
        completeNoteText = (TextView) findViewById(R.id.complete_note_text);
        activatedMessageText = (TextView) findViewById(R.id.activated_message_text);
        confirmMessageText = (TextView) findViewById(R.id.confirm_message_text);
        confirmAddressText = (TextView) findViewById(R.id.confirm_address_text);
        completeMessageText = (TextView) findViewById(R.id.complete_message_text);
        fuelAmountText = (TextView) findViewById(R.id.fuel_amount_text);
        doneButton = (TextView) findViewById(R.id.done_button);
        confirmYesButton = (TextView) findViewById(R.id.confirm_yes_button);
        confirmNoButton = (TextView) findViewById(R.id.confirm_no_button);
        statusView = (StatusView) findViewById(R.id.status_view);
        // Header text and color come from resources, so they are set once here and not changed by
        // any later step.
        headerTitleText.setText(getString(R.string.pump_title));
        headerTitleText.setTextColor(getResources().getColor(R.color.header_title));
        // The screen opens on the login form, with the menu icon in place of the back
        // button.
        backButton.setVisibility(View.GONE);
        menuIcon.setVisibility(View.VISIBLE);
        loginLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The null guard keeps a second call from building and connecting a second client.
     */
    private void initConnection() {
        if (httpConnection == null) {
            (httpConnection = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build())
                    .connect();
            // The location request and its settings check are started right after connect is
            // called, without waiting for onConnected.
            buildLocationRequest();
        }
    }

    /**
     * Priority 100 is LocationRequest.PRIORITY_HIGH_ACCURACY, with updates asked every 10 s and no
     * faster than every 2 s. Here the request is used to build the settings check that follows.
     */
    public void buildLocationRequest() {
        (locationRequest = com.google.android.gms.location.LocationRequest.create())
                .setPriority(100);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);
        settingsBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Needs settingsBuilder to be set, which is why it runs only at the end of this method.
        checkLocationSettings();
    }

    /**
     * Checks whether the device's location settings meet the request built above and, when they do
     * not but the user can change them, shows the system prompt.
     */
    public void checkLocationSettings() {
        FuelPumpActivity activity = this;
        (settingsResult = LocationServices.SettingsApi.checkLocationSettings(httpConnection,
                settingsBuilder.build()))
                .setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                com.google.android.gms.common.api.Status status = result.getStatus();
                int statusCode = status.getStatusCode();
                // Code 6 is LocationSettingsStatusCodes.RESOLUTION_REQUIRED; success and every
                // other code are ignored.
                if (statusCode != 0 && statusCode == 6) {
                    try {
                        // Request code 1 is the value onActivityResult matches; a failure to send
                        // the prompt is only printed.
                        status.startResolutionForResult(activity, 1);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns false when the GPS provider is off, even if both permissions are granted; with no
     * LocationManager the provider check is skipped and only the permissions decide.
     */
    private boolean hasLocationPermissions() {
        LocationManager systemService = (LocationManager) getSystemService("location");
        if (systemService != null && !systemService.isProviderEnabled("gps")) {
            return false;
        }
        String[] permissions = FuelPumpActivity.LOCATION_PERMISSIONS;
        for (String permission : permissions) {
            // One denied entry is enough to return false, so both coarse and fine must be granted.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the list of permissions still denied and asks for them together under request code 2,
     * the code onRequestPermissionsResult matches.
     */
    private void requestMissingPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is already granted no dialog is shown, so a false from
        // hasLocationPermissions caused only by GPS being off asks for nothing.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), 2);
        }
    }

    /**
     * Each listener made here is one-shot: its first fix unregisters both the GPS and network
     * listeners, records the fix and passes its coordinates to a static write(Context, double,
     * double) method.
     */
    private LocationListener createLocationListener() {
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                try {
                    // Stopping first means a second fix from the other provider, arriving after
                    // this one, finds no listener left to deliver to.
                    FuelPumpActivity.stopLocationUpdates(FuelPumpActivity.this);
                    FuelPumpActivity.this.lastLocation = location;
                    // A null location is recorded but nothing is forwarded.
                    if (FuelPumpActivity.this.lastLocation != null) {
                        Context applicationContext = FuelPumpActivity.this.getApplicationContext();
                        double latitude = FuelPumpActivity.this.lastLocation.getLatitude();
                        double longitude = FuelPumpActivity.this.lastLocation.getLongitude();
                        // Latitude then longitude, after the application context, as the three
                        // arguments of the static write call.
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = longitude;
                            args[1] = latitude;
                            args[0] = applicationContext;
                            ((java.lang.Class) ReflectionHelper.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45,
                                    (char) KeyEvent.normalizeMetaState(0), TextUtils.getTrimmedLength("") + 4))
                                    .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onProviderDisabled(String provider) {}

            @Override
            public void onProviderEnabled(String provider) {}

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}

            // Local copy of the class's rethrow so the anonymous class can throw the unwrapped
            // Throwable out of onLocationChanged, which declares no checked exceptions.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Uses the locationManager field set in onCreate; with no manager nothing is removed and the
     * listener fields stay as they are.
     */
    private void removeLocationListeners() {
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            LocationListener gpsListener = this.gpsListener;
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
                // Nulling the field after removal is what makes a later call skip this listener.
                this.gpsListener = null;
            }
            LocationListener networkListener = this.networkListener;
            if (networkListener != null) {
                this.locationManager.removeUpdates(networkListener);
                this.networkListener = null;
            }
        }
    }

    /**
     * Sends the login request: a static Boolean check runs first, and only when it returns true is
     * the progress dialog shown and the email and PIN sent through reflectTarget.
     */
    private void submitEmailPin() {
        try {
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                int classIndex = 41 - View.getDefaultSize(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                isConnected = (Boolean) ((java.lang.Class) ReflectionHelper.loadClass(classIndex,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        4 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // False skips the request entirely and shows the no_connection string through the
            // static write(Activity, String, boolean) helper, the same call every message in this
            // class uses.
            if (isConnected) {
                // The dialog opened here stays up through a successful login and the following
                // store search, and is closed in the FindStoresTag branch of onResponse or in one
                // of handleLoginResponse's failure paths.
                showProgress();
                // The email comes from the store, not from this screen; only the PIN is read from
                // a field, trimmed of surrounding spaces.
                email = locationHelper.getString("emailaddress");
                pin = pinInput.getText().toString().trim();
                JSONObject request = new JSONObject();
                try {
                    request.put("Email", email);
                    request.put("PIN", pin);
                    request.put("MerchantID", "TEST");
                    request.put("ReturnDisplayCard", false);
                    // The two card-number flags come from boolean resources, so they can differ
                    // per build without code changes.
                    request.put("ReturnPseudoCardNumber",
                            getResources().getBoolean(R.bool.return_pseudo_card_number));
                    request.put("ReturnLoyaltyCardNumber",
                            getResources().getBoolean(R.bool.return_loyalty_card_number));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The Boolean that the send returns is unboxed and then dropped; the reply itself
                // arrives later through onResponse.
                java.lang.Object target = reflectTarget;
                try {
                    java.lang.Object[] args = {request};
                    ((Boolean) ((java.lang.Class) ReflectionHelper.loadClass(
                            37 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (49529 - TextUtils.getOffsetBefore("", 0)),
                            4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", JSONObject.class).invoke(target, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                String message = getResources().getString(R.string.no_connection);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ReflectionHelper.loadClass(45 - TextUtils.getTrimmedLength(""),
                            (char) Drawable.resolveOpacity(0, 0), 4 - TextUtils.getTrimmedLength("")))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the store-search payload from a location returned by a static call with this
     * activity. putOpt skips null values, and a NaN or infinite coordinate makes it throw a
     * JSONException, in which case the method returns null.
     */
    private JSONObject buildStorePayload() {
        try {
            Location location;
            try {
                java.lang.Object[] args = {this};
                location = (Location) ((java.lang.Class) ReflectionHelper.loadClass(45
                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), 4 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // RangeMiles comes from an integer resource; MerchantID is the same fixed value
                // every request here sends.
                return new JSONObject().putOpt("MerchantID", "TEST")
                        .putOpt("RangeMiles", getResources().getInteger(R.integer.range_miles))
                        .putOpt("SourceLatitude", location.getLatitude())
                        .putOpt("SourceLongitude", location.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes whatever buildStorePayload returned, null included, to the service's one-argument
     * send method.
     */
    private void sendStoreRequest() {
        try {
            java.lang.Object target = reflectTarget;
            JSONObject payload = buildStorePayload();
            try {
                java.lang.Object[] args = {payload};
                ((java.lang.Class) ReflectionHelper.loadClass(36 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (49529 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        4 - KeyEvent.normalizeMetaState(0))).getMethod("IconCompatParcelizer", JSONObject.class)
                        .invoke(target, args);
                // This return sits inside the inner try, so it leaves before the catch and its
                // unwrap logic.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles the store-search reply, which onResponse reaches only after closing the progress
     * dialog. Error id 0 replaces stores; a non-empty list shows the store panel, saves the first
     * store and centers the map on it, while an empty list, a null list or a non-zero error shows
     * the no-store panel.
     */
    private void handleFindStoresResponse(String response) {
        try {
            FindStoresResponse storesResponse = new com.google.gson.Gson()
                    .fromJson(response, FindStoresResponse.class);
            if (storesResponse.getError().getId() == 0) {
                List<StoresItem> storeList = storesResponse.getStores();
                // Assigned before the empty check, so an empty or null reply also replaces the
                // previous list, and the activate button then refuses to continue.
                stores = storeList;
                if (storeList != null && !storeList.isEmpty()) {
                    storeLayout.setVisibility(View.VISIBLE);
                    noStoresText.setVisibility(View.GONE);
                    // Saves the first store to the SessionStore and refreshes the store texts
                    // before the map is ready; the map is centered separately below.
                    onStoreSelected(stores.get(0));
                    ((MapFragment) getFragmentManager()
                            .findFragmentById(R.id.map_fragment))
                            .getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap map) {
                            // stores.get(0) is read when the map becomes ready, not when it was
                            // requested, so a list replaced in between is the one whose first
                            // store is shown.
                            FuelPumpActivity activity = FuelPumpActivity.this;
                            activity.googleMap = map;
                            activity.moveMapTo(java.lang.Double.valueOf(activity.stores.get(0).getLatitude()),
                                    java.lang.Double.valueOf(FuelPumpActivity.this.stores.get(0).getLongitude()));
                        }
                    });
                } else {
                    storeLayout.setVisibility(View.GONE);
                    noStoreLayout.setVisibility(View.VISIBLE);
                    noStoresText.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-zero error shows its message and then falls back to the same no-store
                // panel as an empty list.
                String message = storesResponse.getError().getMessage();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ReflectionHelper.loadClass(45 - TextUtils.indexOf("", "", 0, 0),
                            (char) View.resolveSize(0, 0), 4 - TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                storeLayout.setVisibility(View.GONE);
                noStoreLayout.setVisibility(View.VISIBLE);
                noStoresText.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Refreshes the store texts and confirm message from the SessionStore and, when both storelati
     * and storelong hold text, centers the map there once it is ready. The method itself never
     * writes those two keys.
     */
    private void updateStoreInfo(String pumpNumber) {
        // equalsIgnoreCase with "" is true only for an empty string, so this tests both values for
        // emptiness.
        if (!locationHelper.getString("storelati").equalsIgnoreCase("")
                && !locationHelper.getString("storelong").equalsIgnoreCase("")) {
            // Parsed before the map callback so the callback uses fixed values; text that is not a
            // number makes Double.valueOf throw a NumberFormatException here.
            java.lang.Double latitude = java.lang.Double.valueOf(locationHelper.getString("storelati"));
            java.lang.Double longitude = java.lang.Double.valueOf(locationHelper.getString("storelong"));
            FuelPumpActivity activity = this;
            ((MapFragment) getFragmentManager()
                    .findFragmentById(R.id.map_fragment))
                    .getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    FuelPumpActivity target = activity;
                    target.googleMap = map;
                    target.moveMapTo(latitude, longitude);
                }
            });
        }
        // Store label followed by the stored code, e.g. the label then "123" when storecode is
        // "123".
        storeCodeText.setText(getResources().getString(R.string.store_label)
                + locationHelper.getString("storecode"));
        storeAddressText.setText(locationHelper.getString("storeAddress"));
        confirmAddressText.setText(locationHelper.getString("storeAddress"));
        // For pump "4" and store code "123" this reads prefix + "4 at " + label + "123?". Callers
        // that pass null get the word "null" in that place until the activate click writes the
        // text again with the real pump id.
        confirmMessageText.setText(getResources()
                .getString(R.string.confirm_pump_prefix) + pumpNumber + " at "
                + getResources().getString(R.string.store_label)
                + locationHelper.getString("storecode") + "?");
    }

    /**
     * Saves the chosen store's code, address and id to the SessionStore and refreshes the texts; a
     * null store changes nothing.
     */
    public void onStoreSelected(StoresItem store) {
        if (store != null) {
            // Joined with ", ", e.g. "1 Main St, Springfield, IL" from a street, city and state;
            // null parts appear as the word "null".
            String address = store.getStreet() + ", " + store.getCity() + ", " + store.getState();
            locationHelper.put("storecode", store.getStoreCode());
            locationHelper.put("storeAddress", address);
            // Stored as a string because resetPumpState reads it back with getString for the
            // activation request.
            locationHelper.put("storeid", String.valueOf(store.getStoreId()));
            updateStoreInfo(null);
        }
    }

    /**
     * Sizes every view as a fixed fraction of the stored screen size, truncated to whole pixels by
     * the int casts; a stored size of 0 makes every size and margin 0. Each getLayoutParams cast
     * must match the parent layout type in the XML, or it throws a ClassCastException.
     */
    private void resizeViews() {
        double height = screenHeight;
        // With a 1920 px tall screen, 0.0899 * 1920 = 172.6, stored as 172.
        int headerHeight = (int) (0.0899 * height);
        double width = screenWidth;
        int iconMargin = (int) (0.037 * width);
        // With a 1080 px wide screen, icons are 0.0864 * 1080 = 93.3, so 93 px, and side margins
        // are 0.0494 * 1080 = 53.4, so 53 px.
        int iconSize = (int) (0.0864 * width);
        int sideMargin = (int) (0.0494 * width);
        int buttonGap = (int) (0.0294 * width);
        int topMargin = (int) (0.0299 * height);
        int closeSize = (int) (0.0617 * width);
        int imageSize = (int) (0.6568 * width);
        int buttonPadding = (int) (0.032 * width);
        int buttonWidth = (int) (0.3086 * width);
        // On a 1920 px tall screen the map is 0.2612 * 1920 = 501.5, so 501 px.
        int mapHeight = (int) (height * 0.2612);
        int verticalPadding = (int) (height * 0.0089);
        int horizontalPadding = (int) (width * 0.0153);
        // The root layout's parameters are cast to LinearLayout.LayoutParams, so its parent must
        // be a LinearLayout.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        headerParams.height = headerHeight;
        rootLayout.setLayoutParams(headerParams);
        LinearLayout.LayoutParams menuIconParams = (LinearLayout.LayoutParams) menuIcon.getLayoutParams();
        menuIconParams.setMargins(iconMargin, 0, iconMargin, 0);
        menuIconParams.width = iconSize;
        menuIconParams.height = iconSize;
        menuIcon.setLayoutParams(menuIconParams);
        FrameLayout.LayoutParams completeContentParams = (FrameLayout.LayoutParams) completeContent.getLayoutParams();
        completeContentParams.setMargins(0, 0, 0, 0);
        completeContent.setLayoutParams(completeContentParams);
        RelativeLayout.LayoutParams completeHeaderParams = (RelativeLayout.LayoutParams) completeHeader.getLayoutParams();
        completeHeaderParams.setMargins(sideMargin, topMargin, sideMargin, 0);
        completeHeader.setLayoutParams(completeHeaderParams);
        RelativeLayout.LayoutParams completeCloseParams = (RelativeLayout.LayoutParams) completeCloseButton.getLayoutParams();
        completeCloseParams.setMargins(0, 0, 0, 0);
        completeCloseParams.width = closeSize;
        completeCloseParams.height = closeSize;
        completeCloseButton.setLayoutParams(completeCloseParams);
        RelativeLayout.LayoutParams completeImageParams = (RelativeLayout.LayoutParams) completeImage.getLayoutParams();
        // Multiplying by 1 leaves the bottom margin equal to the top margin; the activated image
        // below uses twice that.
        int bottomMargin = topMargin * 1;
        completeImageParams.setMargins(0, 0, 0, bottomMargin);
        completeImageParams.width = imageSize;
        completeImageParams.height = imageSize;
        completeImage.setLayoutParams(completeImageParams);
        RelativeLayout.LayoutParams completeMessageParams = (RelativeLayout.LayoutParams) completeMessageText.getLayoutParams();
        // Texts inside the overlays sit twice as far from the sides as the overlay headers.
        int textMargin = sideMargin * 2;
        completeMessageParams.setMargins(textMargin, 0, textMargin, bottomMargin);
        completeMessageText.setLayoutParams(completeMessageParams);
        RelativeLayout.LayoutParams fuelAmountParams = (RelativeLayout.LayoutParams) fuelAmountText.getLayoutParams();
        fuelAmountParams.setMargins(textMargin, 0, textMargin, 0);
        fuelAmountText.setLayoutParams(fuelAmountParams);
        RelativeLayout.LayoutParams completeNoteParams = (RelativeLayout.LayoutParams) completeNoteText.getLayoutParams();
        completeNoteParams.setMargins(textMargin, 0, textMargin, bottomMargin);
        completeNoteText.setLayoutParams(completeNoteParams);
        RelativeLayout.LayoutParams doneParams = (RelativeLayout.LayoutParams) doneButton.getLayoutParams();
        // The done button is 8 vertical paddings tall: on a 1920 px tall screen the padding is
        // 0.0089 * 1920 = 17 px, so the button is 136 px.
        int doneMargin = horizontalPadding * 4;
        doneParams.setMargins(doneMargin, 0, doneMargin, 0);
        doneParams.height = verticalPadding * 8;
        doneButton.setLayoutParams(doneParams);
        doneButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        FrameLayout.LayoutParams activatedContentParams = (FrameLayout.LayoutParams) activatedContent.getLayoutParams();
        activatedContentParams.setMargins(0, 0, 0, 0);
        activatedContent.setLayoutParams(activatedContentParams);
        RelativeLayout.LayoutParams activatedHeaderParams = (RelativeLayout.LayoutParams) activatedHeader.getLayoutParams();
        activatedHeaderParams.setMargins(sideMargin, topMargin, sideMargin, 0);
        activatedHeader.setLayoutParams(activatedHeaderParams);
        RelativeLayout.LayoutParams activatedCloseParams = (RelativeLayout.LayoutParams) activatedCloseButton.getLayoutParams();
        activatedCloseParams.setMargins(0, 0, 0, 0);
        activatedCloseParams.width = closeSize;
        activatedCloseParams.height = closeSize;
        activatedCloseButton.setLayoutParams(activatedCloseParams);
        RelativeLayout.LayoutParams activatedImageParams = (RelativeLayout.LayoutParams) activatedImage.getLayoutParams();
        activatedImageParams.setMargins(0, topMargin, 0, topMargin * 2);
        activatedImageParams.width = imageSize;
        activatedImageParams.height = imageSize;
        activatedImage.setLayoutParams(activatedImageParams);
        RelativeLayout.LayoutParams activatedMessageParams = (RelativeLayout.LayoutParams) activatedMessageText.getLayoutParams();
        activatedMessageParams.setMargins(textMargin, 0, textMargin, topMargin);
        activatedMessageText.setLayoutParams(activatedMessageParams);
        FrameLayout.LayoutParams confirmContentParams = (FrameLayout.LayoutParams) confirmContent.getLayoutParams();
        confirmContentParams.setMargins(sideMargin, 0, sideMargin, 0);
        confirmContent.setLayoutParams(confirmContentParams);
        RelativeLayout.LayoutParams confirmHeaderParams = (RelativeLayout.LayoutParams) confirmHeader.getLayoutParams();
        confirmHeaderParams.setMargins(sideMargin, topMargin, sideMargin, 0);
        confirmHeader.setLayoutParams(confirmHeaderParams);
        RelativeLayout.LayoutParams confirmCloseParams = (RelativeLayout.LayoutParams) confirmCloseButton.getLayoutParams();
        confirmCloseParams.setMargins(0, 0, 0, 0);
        confirmCloseParams.width = closeSize;
        confirmCloseParams.height = closeSize;
        confirmCloseButton.setLayoutParams(confirmCloseParams);
        RelativeLayout.LayoutParams confirmMessageParams = (RelativeLayout.LayoutParams) confirmMessageText.getLayoutParams();
        confirmMessageParams.setMargins(textMargin, 0, textMargin, 0);
        confirmMessageText.setLayoutParams(confirmMessageParams);
        RelativeLayout.LayoutParams confirmAddressParams = (RelativeLayout.LayoutParams) confirmAddressText.getLayoutParams();
        confirmAddressParams.setMargins(textMargin, verticalPadding, textMargin, 0);
        confirmAddressText.setLayoutParams(confirmAddressParams);
        LinearLayout.LayoutParams confirmYesParams = (LinearLayout.LayoutParams) confirmYesButton.getLayoutParams();
        // Integer division makes this one and a half top margins rounded down: a top margin of 57
        // gives 28 + 57 = 85.
        int buttonBottomMargin = topMargin / 2 + topMargin;
        confirmYesParams.setMargins(0, topMargin, buttonGap, buttonBottomMargin);
        // Both confirm buttons get the same width, with buttonGap on the facing side of each.
        int confirmButtonWidth = confirmYesParams.width = buttonWidth;
        confirmYesButton.setLayoutParams(confirmYesParams);
        confirmYesButton.setPadding(0, buttonPadding, 0, buttonPadding);
        LinearLayout.LayoutParams confirmNoParams = (LinearLayout.LayoutParams) confirmNoButton.getLayoutParams();
        confirmNoParams.setMargins(buttonGap, topMargin, 0, buttonBottomMargin);
        confirmNoParams.width = confirmButtonWidth;
        confirmNoButton.setLayoutParams(confirmNoParams);
        confirmNoButton.setPadding(0, buttonPadding, 0, buttonPadding);
        RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams) statusView.getLayoutParams();
        int statusMargin = sideMargin * 4;
        statusParams.setMargins(statusMargin, topMargin, statusMargin, topMargin);
        statusView.setLayoutParams(statusParams);
        // The map's container view is resized through its fragment, so the fragment must already
        // be attached by setContentView.
        MapFragment mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map_fragment);
        ViewGroup.LayoutParams mapParams = mapFragment.getView().getLayoutParams();
        mapParams.height = mapHeight;
        mapFragment.getView().setLayoutParams(mapParams);
    }

    /**
     * Reads two static String fields by reflection and passes each, with a fixed array of views,
     * to a static method taking (Context, String, View[]). The first value goes to 11 headings and
     * buttons, the second to 12 labels and input fields.
     */
    private void applyViewStyles() {
        try {
            int classIndex = android.text.AndroidCharacter.getMirror('0') - 3;
            char classKey = (char) View.resolveSizeAndState(0, 0, 0);
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            java.lang.Object primaryStyle = ((java.lang.Class) ReflectionHelper.loadClass(classIndex, classKey,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // Adding or removing a view here changes only which views get the first value; the
            // called method receives the whole array at once.
            View[] primaryViews = {headerTitleText, loginButton, activateButton, completeTitleText,
                    activatedTitleText, doneButton, completeMessageText, fuelAmountText, confirmYesButton,
                    confirmNoButton, noStoresText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = primaryViews;
                args[1] = primaryStyle;
                args[0] = this;
                ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.getOffsetBefore("", 0) + 45,
                        (char) TextUtils.getOffsetBefore("", 0), (android.os.Process.myTid() >> 22) + 4))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Read the same way as the first value, from a differently named field.
            java.lang.Object secondaryStyle = ((java.lang.Class) ReflectionHelper.loadClass(45
                    - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                    TextUtils.indexOf("", "", 0, 0) + 4)).getField("MediaMetadataCompat").get(null);
            View[] secondaryViews = {pumpIdInput, pumpLabel, storeCodeText, storeAddressText, pinInput, loginLabel,
                    resetPinText, confirmMessageText, confirmTitleText, loginHintText, activatedMessageText,
                    confirmAddressText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = secondaryViews;
                args[1] = secondaryStyle;
                args[0] = this;
                ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0) + 46,
                        (char) (android.os.Process.myTid() >> 22),
                        4 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
                // Returning inside the inner try skips its catch; the outer catch still passes any
                // other failure on through rethrow.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes 11 views to onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        activateButton.setOnClickListener(this);
        confirmYesButton.setOnClickListener(this);
        confirmNoButton.setOnClickListener(this);
        confirmCloseButton.setOnClickListener(this);
        activatedCloseButton.setOnClickListener(this);
        completeCloseButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        changeStoreText.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        resetPinText.setOnClickListener(this);
    }

    /**
     * Parses the login reply. Error id 0 saves the token and session id, swaps the login form for
     * the pump form and starts the store search with the progress dialog still up; a non-zero id
     * closes the dialog and shows the error message.
     */
    private void handleLoginResponse(String response) {
        try {
            boolean empty = TextUtils.isEmpty(response);
            Boolean alertFlag = true;
            // An empty or null reply shows the empty_response string and closes the dialog, in
            // that order.
            if (!empty) {
                try {
                    (sessionResponse = LoyaltyParser.parse(new JSONObject(response)))
                            .getError().getId();
                    if (sessionResponse.getError().getId() == 0) {
                        // Both values are written before the store search is sent, so every later
                        // request can read them from the SessionStore.
                        locationHelper.put("token", sessionResponse.getToken());
                        locationHelper.put("sessionid", String.valueOf(sessionResponse.getSessionId()));
                        loginLayout.setVisibility(View.GONE);
                        pumpLayout.setVisibility(View.VISIBLE);
                        // The progress dialog is not closed here; the FindStoresTag branch of
                        // onResponse closes it when the store reply arrives.
                        sendStoreRequest();
                    } else {
                        dismissProgress();
                        String message = sessionResponse.getError().getMessage();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = alertFlag;
                            args[1] = message;
                            args[0] = this;
                            ((java.lang.Class) ReflectionHelper.loadClass(
                                    45 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    KeyEvent.keyCodeFromString("") + 4))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                String message = getResources().getString(R.string.empty_response);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = alertFlag;
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ReflectionHelper.loadClass(45 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 4 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dismissProgress();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Request code 1 is the settings prompt from checkLocationSettings. Once
     * the user has turned location on, any permissions not yet granted are requested.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the settings prompt sent from checkLocationSettings.
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode && RESULT_OK == resultCode && !hasLocationPermissions()) {
            requestMissingPermissions();
        }
    }

    /**
     * Handles request code 2 from requestMissingPermissions. Only grantResults[0] is checked,
     * which is coarse location when both permissions were missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // A grant here reads the last known location, starts a GPS listener and, when a static
            // check on that location returns true, also starts a network listener.
            if (2 == requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = this.locationManager;
                Location location;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = locationManager;
                    args[0] = this;
                    // The location is read through a static read(Context, LocationManager) method
                    // rather than directly from the manager.
                    location = (Location) ((java.lang.Class) ReflectionHelper.loadClass(View.resolveSize(0, 0) + 45,
                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                            .getMethod("read", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.lastLocation = location;
                LocationListener listener = gpsListener = createLocationListener();
                // A minimum time of 0 ms and distance of 0 m ask for fixes as often as the
                // provider gives them; the listener unregisters both listeners on its first fix
                // anyway.
                this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, listener);
                Location currentLocation = this.lastLocation;
                boolean needsFreshLocation;
                try {
                    java.lang.Object[] args = {currentLocation};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The stored location, possibly null, goes to a static method whose Boolean
                    // result decides whether more listeners are registered.
                    needsFreshLocation = (Boolean) ((java.lang.Class) ReflectionHelper.loadClass(
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 46,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            TextUtils.lastIndexOf("", '0', 0) + 5)).getMethod("IconCompatParcelizer", Location.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (needsFreshLocation) {
                    // Clearing lastLocation means the next value recorded comes from one of the
                    // listeners, not from the stored location.
                    this.lastLocation = null;
                    this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, gpsListener);
                    LocationListener fallbackListener = networkListener = createLocationListener();
                    // The network listener is a separate one-shot listener; whichever provider
                    // delivers first removes both.
                    this.locationManager.requestLocationUpdates("network", 0L, 0.0F, fallbackListener);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles every registered click by view id; a view with no matching branch does nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            int activateButtonId = R.id.activate_button;
            Boolean alertFlag = true;
            // Activate checks in order: a blank pump id shows enter_pump_id, no stores shows
            // no_stores_found, and otherwise the confirm overlay opens with the trimmed pump id in
            // its message.
            if (id == activateButtonId) {
                if (TextUtils.isEmpty(pumpIdInput.getText().toString().trim())) {
                    String message = getResources().getString(R.string.enter_pump_id);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = alertFlag;
                        args[1] = message;
                        args[0] = this;
                        ((java.lang.Class) ReflectionHelper.loadClass(44 - TextUtils.lastIndexOf("", '0'),
                                (char) Color.green(0), TextUtils.getOffsetBefore("", 0) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    List<StoresItem> storeList = this.stores;
                    if (storeList != null && !storeList.isEmpty()) {
                        // Writes the real pump id into the confirm message, replacing the "null"
                        // that earlier refreshes put there.
                        updateStoreInfo(pumpIdInput.getText().toString().trim());
                        confirmOverlay.setVisibility(View.VISIBLE);
                    } else {
                        String message = getResources().getString(R.string.no_stores_found);
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = alertFlag;
                            args[1] = message;
                            args[0] = this;
                            int classIndex = ExpandableListView.getPackedPositionType(0L) + 45;
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class) ReflectionHelper.loadClass(classIndex,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else if (id == R.id.confirm_yes_button) {
                // Hides the confirm overlay before sending the activation request, so the overlay
                // is gone even if the request is not sent.
                confirmOverlay.setVisibility(View.GONE);
                resetPumpState();
            } else if (id == R.id.confirm_no_button) {
                confirmOverlay.setVisibility(View.GONE);
            } else if (id == R.id.confirm_close_button) {
                confirmOverlay.setVisibility(View.GONE);
            } else if (id == R.id.activated_close_button) {
                // Clearing both fields also re-runs any TextWatcher attached to them, since
                // clearing counts as an edit.
                pinInput.getText().clear();
                pumpIdInput.getText().clear();
                activatedOverlay.setVisibility(View.GONE);
            } else if (id == R.id.done_button) {
                // Hides the completion overlay and passes this activity to a static method; the
                // same method is called from the menu icon branch.
                completeOverlay.setVisibility(View.GONE);
                try {
                    java.lang.Object[] args = {this};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ReflectionHelper.loadClass((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 41,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            4 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.login_button) {
                // Computed before the PIN check, but a blank PIN is reported first. Ready means at
                // least one provider is on and fine location is granted; coarse alone is not
                // enough.
                boolean locationReady = isLocationProviderEnabled() && ContextCompat.checkSelfPermission(this,
                        "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
                if (TextUtils.isEmpty(pinInput.getText().toString().trim())) {
                    String message = getResources().getString(R.string.enter_pin);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = alertFlag;
                        args[1] = message;
                        args[0] = this;
                        ((java.lang.Class) ReflectionHelper.loadClass(45 - TextUtils.indexOf("", "", 0),
                                (char) Color.argb(0, 0, 0, 0), android.os.Process.getGidForName("") + 5))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!locationReady) {
                    String message = getResources().getString(R.string.enable_location);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = alertFlag;
                        args[1] = message;
                        args[0] = this;
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((java.lang.Class) ReflectionHelper.loadClass(46
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Reached only with a non-blank PIN and ready location.
                    submitEmailPin();
                }
            } else if (id == R.id.change_store_text) {
                Intent intent = new Intent(this, StoreSearchActivity.class);
                // The cast needs the list to be Serializable or it throws a ClassCastException; a
                // null list is passed as null.
                intent.putExtra("storeData", (Serializable) this.stores);
                startActivity(intent);
            } else if (id == R.id.menu_icon) {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ReflectionHelper.loadClass(45 - TextUtils.getTrimmedLength(""),
                            (char) (android.os.Process.myPid() >> 22),
                            4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.reset_pin_text) {
                Intent intent = new Intent(this, CardValidationActivity.class);
                // Opens the card validation screen with the extra "iFrame" set to "fromReset".
                intent.putExtra("iFrame", "fromReset");
                startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps each reply tag to a type number and runs its handler. An unknown tag becomes -1 and
     * nothing runs; types 3 and 4 are skipped once the activity is finishing or destroyed, while
     * types 0, 1 and 2 always run.
     */
    @Override
    public <T> void onResponse(T response, String tag) {
        int type;
        switch (tag) {
            case "GetTransactionReceipt_tag":
                type = 4;
                break;
            case "FindStoresTag":
                type = 1;
                break;
            case "GetAuthToken_tag":
                type = 0;
                break;
            case "GetTransactionResultEx_tag":
                type = 3;
                break;
            case "ActivateStorePump_tag":
                type = 2;
                break;
            default:
                type = -1;
                break;
        }
        // For "FindStoresTag" the type is 1: the progress dialog opened at login is closed, then
        // the store list is parsed.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4 && !isFinishing() && !isDestroyed()) {
                            handleReceiptResponse(response.toString());
                        }
                    } else if (!isFinishing() && !isDestroyed()) {
                        handleTransactionStatus(response.toString());
                    }
                } else {
                    handleStoreActivation(response.toString());
                }
            } else {
                dismissProgress();
                handleFindStoresResponse(response.toString());
            }
        } else {
            handleLoginResponse(response.toString());
        }
    }

    /**
     * Handles the activation reply. Error id 0 with a display message sends the first status
     * query, returns to the login form and shows the activated overlay; otherwise the dialog
     * closes and the error is shown. Every path that does not throw closes the progress dialog at
     * the end.
     */
    private void handleStoreActivation(String response) {
        try {
            boolean empty = TextUtils.isEmpty(response);
            Boolean alertFlag = true;
            if (!empty) {
                try {
                    (errorDisplay = DisplayParser.parse(new JSONObject(response))).getError().getId();
                    errorDisplay.getDisplayMessage();
                    // A reply with error id 0 but no display message is handled as a failure and
                    // shows the error's message.
                    if (errorDisplay.getError().getId() == 0 && errorDisplay.getDisplayMessage() != null) {
                        // Sends the status query that starts polling; handleTransactionStatus
                        // sends the next query each time the status is still 1.
                        dismissProgressDialogWithToken();
                        pumpLayout.setVisibility(View.GONE);
                        loginLayout.setVisibility(View.VISIBLE);
                        activatedOverlay.setVisibility(View.VISIBLE);
                    } else {
                        dismissProgress();
                        String message = errorDisplay.getError().getMessage();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = alertFlag;
                            args[1] = message;
                            args[0] = this;
                            int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 45;
                            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class) ReflectionHelper.loadClass(classIndex, classKey,
                                    4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // An empty reply shows empty_response; the dialog is closed at the end as on every
                // other path.
                String message = getResources().getString(R.string.empty_response);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = alertFlag;
                    args[1] = message;
                    args[0] = this;
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ReflectionHelper.loadClass((decDegrees > 0.0 ? 1
                            : decDegrees == 0.0 ? 0 : -1) + 45,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs after success too, so the dialog opened by resetPumpState is closed before the
            // status polling starts.
            dismissProgress();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Status 1 sends another status query, so polling goes on while the pump reports 1. Status 2
     * shows the completion overlay and sends the final query. Any other status, or an absent or
     * non-zero Error ID, stops polling with no message. A response without a TransactionResult
     * object also stops polling with no message.
     */
    private void handleTransactionStatus(String response) {
        // An empty or null reply ends polling silently.
        if (!TextUtils.isEmpty(response)) {
            JSONObject json = null;
            try {
                json = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Text that is not valid JSON leaves json null, so polling also stops silently.
            if (json != null) {
                JSONObject error = json.optJSONObject("Error");
                if (error != null) {
                    // These reads have no effect; the error id used below is read again with
                    // optInt, which gives 0 when "ID" is missing.
                    error.optInt("ID");
                    error.optString("Message");
                }
                JSONObject result = json.optJSONObject("TransactionResult");
                if (result == null) {
                    return;
                }
                // Gson maps only the TransactionResult object, so fields outside it are not part
                // of transactionStatus.
                long status = (transactionStatus = new com.google.gson.Gson()
                        .fromJson(result.toString(), TransactionStatusResponse.class))
                        .getTransactionStatus();
                // Status 2 with error id 0: the activated overlay gives way to the completion
                // overlay over the login form, and showTransactionResult sends the final query.
                if (error != null && error.optInt("ID") == 0 && 2L == status) {
                    activatedOverlay.setVisibility(View.GONE);
                    loginLayout.setVisibility(View.VISIBLE);
                    completeOverlay.setVisibility(View.VISIBLE);
                    showTransactionResult();
                } else if (error != null && error.optInt("ID") == 0 && 1L == status) {
                    // Status 1 with error id 0: the same status query is sent again, which is how
                    // polling repeats.
                    dismissProgressDialogWithToken();
                }
            }
        }
    }

    /**
     * Handles the receipt reply when a static Boolean check returns true. A receipt with error id
     * 0 has its line breaks turned into HTML breaks and its fuel amount copied to fuelAmountText;
     * any other reply closes the dialog and shows the error message or empty_response.
     */
    private void handleReceiptResponse(String response) {
        try {
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                int classIndex = android.os.Process.getGidForName("") + 42;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                isConnected = (Boolean) ((java.lang.Class) ReflectionHelper.loadClass(classIndex,
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        android.os.Process.getGidForName("") + 5))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // False shows no_connection and leaves the progress dialog as it is.
            if (isConnected) {
                if (!TextUtils.isEmpty(response)) {
                    JSONObject json;
                    try {
                        json = new JSONObject(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        json = null;
                    }
                    if (json != null) {
                        JSONObject error = json.optJSONObject("Error");
                        if (error != null) {
                            error.optInt("ID");
                            error.optString("Message");
                        }
                        JSONObject receipt = json.optJSONObject("TransactionReceipt");
                        // Gson returns null for a null string, so a reply without a
                        // TransactionReceipt object leaves receiptResponse null and takes the
                        // failure branch.
                        receiptResponse = new com.google.gson.Gson()
                                .fromJson(receipt == null ? null : receipt.toString(), ReceiptResponse.class);
                        if (error != null && error.optInt("ID") == 0 && receiptResponse != null
                                && receiptResponse.getReceipt() != null) {
                            // "\r\n" is matched before the single characters, so "A\r\nB" becomes
                            // "A<br />B" with one break, not two.
                            String receiptText = receiptResponse.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                            // 9 is the length of "FUEL SALE", so the slice starts right after the
                            // label. "FUEL SALE     $25.00" gives the 11 characters "     $25.00",
                            // trimmed to "$25.00". A line break inside those 11 characters has
                            // already become the six-character "<br />" and takes up room in the
                            // slice. If the label is absent the amount is empty, and a receipt
                            // shorter than the slice end is cut at its end.
                            int labelIndex = receiptText.indexOf("FUEL SALE");
                            int amountStart = labelIndex < 0 ? receiptText.length() : labelIndex + 9;
                            String amount = receiptText.substring(amountStart, Math.min(receiptText.length(), amountStart + 11)).trim();
                            // An empty amount, or "$0.00" in any letter case, leaves the amount
                            // shown earlier in place.
                            if (!amount.isEmpty() && !amount.equalsIgnoreCase("$0.00")) {
                                fuelAmountText.setText(amount);
                            }
                        } else {
                            dismissProgress();
                            // The message is the error's own text when an Error object exists,
                            // even if that text is empty; only a missing Error object falls back
                            // to empty_response.
                            String message = error != null ? error.optString("Message")
                                    : getResources().getString(R.string.empty_response);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = this;
                                int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 45;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((java.lang.Class) ReflectionHelper.loadClass(classIndex,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        Color.alpha(0) + 4))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } else {
                    // An empty or null reply shows empty_response, then the dialog is closed below
                    // like the other connected paths.
                    String message = getResources().getString(R.string.empty_response);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 46,
                                (char) (android.os.Process.myTid() >> 22), View.combineMeasuredStates(0, 0) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Closes the dialog for every connected path, including a reply that was not valid
                // JSON.
                dismissProgress();
            } else {
                String message = getResources().getString(R.string.no_connection);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0') + 46,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            android.os.Process.getGidForName("") + 5))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the error's toString text after closing the progress dialog; the tag is not read, so
     * every request's failure is handled the same way.
     */
    @Override
    public void onError(java.lang.Object error, String tag) {
        try {
            dismissProgress();
            String message = error.toString();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = true;
                args[1] = message;
                args[0] = this;
                ((java.lang.Class) ReflectionHelper.loadClass(45 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", '0', 0) + 5))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only records the fix; unlike the listeners from createLocationListener, it neither
     * unregisters anything nor forwards the coordinates.
     */
    @Override
    public void onLocationChanged(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    /**
     * When the client connects, the permission request runs if GPS is off or a permission is
     * missing; with GPS off and both permissions granted, requestMissingPermissions finds nothing
     * to ask for.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (!hasLocationPermissions()) {
            requestMissingPermissions();
        }
    }

    /**
     * Sends the activation request: when a static Boolean check returns true, the progress dialog
     * is shown and MerchantID, Token and a Store object with PumpID, StoreID and IsStoreIDSetByGPS
     * go to the service. handleStoreActivation closes the dialog.
     */
    private void resetPumpState() {
        try {
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                int classIndex = 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                isConnected = (Boolean) ((java.lang.Class) ReflectionHelper.loadClass(classIndex,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), Color.argb(0, 0, 0, 0) + 4))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {
                showProgress();
                // getText().toString() does not return null, so the null test below depends in
                // practice only on sessionResponse.
                pumpId = pumpIdInput.getText().toString().trim();
                JSONObject request = new JSONObject();
                JSONObject store = new JSONObject();
                try {
                    // Without a session the request is sent as an empty JSONObject.
                    if (sessionResponse != null && pumpId != null) {
                        request.put("MerchantID", "TEST");
                        store.put("PumpID", pumpId);
                        // The store id saved by onStoreSelected, as a string.
                        store.put("StoreID", locationHelper.getString("storeid"));
                        store.put("IsStoreIDSetByGPS",
                                getResources().getBoolean(R.bool.store_id_set_by_gps));
                        request.put("Token", sessionResponse.getToken());
                        request.put("Store", store);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                java.lang.Object target = reflectTarget;
                try {
                    java.lang.Object[] args = {request};
                    ((Boolean) ((java.lang.Class) ReflectionHelper.loadClass(MotionEvent.axisFromString("") + 38,
                            (char) (49529 - KeyEvent.getDeadChar(0, 0)), 3 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class).invoke(target, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Shown as a short Toast here rather than through the static write helper the
                // other handlers use.
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends a transaction status query with WaitOnResponse true and a Query object holding
     * SessionID and Token, when a static Boolean check returns true. Called after activation and
     * again for each status of 1.
     */
    private void dismissProgressDialogWithToken() {
        try {
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                int classIndex = Color.alpha(0) + 41;
                char classKey = (char) Color.red(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                isConnected = (Boolean) ((java.lang.Class) ReflectionHelper.loadClass(classIndex, classKey,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {
                JSONObject request = new JSONObject();
                JSONObject query = new JSONObject();
                try {
                    if (sessionResponse != null) {
                        // The nested object is put before it is filled; org.json keeps the
                        // reference, so the SessionID and Token added next are still in the sent
                        // request.
                        request.put("WaitOnResponse", true);
                        request.put("Query", query);
                        query.put("SessionID", sessionResponse.getSessionId());
                        query.put("Token", sessionResponse.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The Boolean result of the send is unboxed and dropped; the reply comes back
                // through onResponse.
                java.lang.Object target = reflectTarget;
                try {
                    java.lang.Object[] args = {request};
                    int classIndex = MotionEvent.axisFromString("") + 38;
                    char classKey = (char) (TextUtils.indexOf("", '0', 0) + 49530);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Boolean) ((java.lang.Class) ReflectionHelper.loadClass(classIndex, classKey,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3))
                            .getMethod("MediaMetadataCompat", JSONObject.class).invoke(target, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // No query is sent, which also stops the polling cycle.
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the final query, with the same Query object as the status query but without
     * WaitOnResponse, through the service's write(JSONObject) method. Called once a status of 2
     * arrives.
     */
    private void showTransactionResult() {
        try {
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                int classIndex = 41 - View.MeasureSpec.getMode(0);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                isConnected = (Boolean) ((java.lang.Class) ReflectionHelper.loadClass(classIndex,
                        (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                        TextUtils.lastIndexOf("", '0') + 5))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {
                JSONObject request = new JSONObject();
                JSONObject query = new JSONObject();
                try {
                    // Without a session the request goes out as an empty JSONObject.
                    if (sessionResponse != null) {
                        request.put("Query", query);
                        query.put("SessionID", sessionResponse.getSessionId());
                        query.put("Token", sessionResponse.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                java.lang.Object target = reflectTarget;
                try {
                    java.lang.Object[] args = {request};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Boolean) ((java.lang.Class) ReflectionHelper.loadClass(37
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) (49529 - KeyEvent.normalizeMetaState(0)), 3 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("write", JSONObject.class).invoke(target, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets a dialog from a static factory taking this activity and stores it even when it is null,
     * so dismissProgress then has nothing to close.
     */
    private void showProgress() {
        try {
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0') + 46,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            // A null dialog, or an activity already destroyed, skips show; the field keeps the
            // dialog either way.
            if (dialog != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Closes the dialog only while it is showing, so extra calls from several reply paths do
     * nothing.
     */
    private void dismissProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reconnects the location client, refreshes the store texts and, when location is ready,
     * forwards the last known position. super.onResume runs last, inside the same try.
     */
    @Override
    public void onResume() {
        try {
            httpConnection.connect();
            // Picks up any store data written to the SessionStore while this screen was hidden.
            updateStoreInfo(null);
            // Same readiness rule as the login button: one provider on and fine location granted.
            if (isLocationProviderEnabled()
                    && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = this.locationManager;
                Location location;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = locationManager;
                    args[0] = this;
                    location = (Location) ((java.lang.Class) ReflectionHelper.loadClass(
                            android.text.AndroidCharacter.getMirror('0') - 3, (char) TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getTapTimeout() >> 16) + 4))
                            .getMethod("read", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                lastLocation = location;
                // Only a non-null location has its coordinates forwarded to the static write
                // method.
                if (location != null) {
                    Context applicationContext = getApplicationContext();
                    double latitude = lastLocation.getLatitude();
                    double longitude = lastLocation.getLongitude();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = longitude;
                        args[1] = latitude;
                        args[0] = applicationContext;
                        ((java.lang.Class) ReflectionHelper.loadClass(45 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                ExpandableListView.getPackedPositionChild(0L) + 5))
                                .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            super.onResume();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * True when either the GPS or the network provider is on, unlike hasLocationPermissions, which
     * needs GPS; with no LocationManager it returns false.
     */
    private boolean isLocationProviderEnabled() {
        LocationManager systemService = (LocationManager) getSystemService("location");
        if (systemService != null) {
            boolean gpsEnabled = systemService.isProviderEnabled("gps");
            boolean networkEnabled = systemService.isProviderEnabled("network");
            if (gpsEnabled || networkEnabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a marker at the point and moves the camera there at zoom 15, then turns off map
     * controls. Each call adds one more marker and keeps the earlier ones; any exception,
     * including a null googleMap, is only printed.
     */
    public void moveMapTo(java.lang.Double latitude, java.lang.Double longitude) {
        try {
            googleMap.addMarker(new MarkerOptions()
                    .position(new com.google.android.gms.maps.model.LatLng(latitude.doubleValue(), longitude.doubleValue())));
            com.google.android.gms.maps.model.LatLng position = new com.google.android.gms.maps.model.LatLng(latitude,
                    longitude);
            // Zoom 15 is set directly with moveCamera, so there is no animation.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
            GoogleMap map = googleMap;
            int index = 0;
            // Turning the my-location layer off needs no location permission.
            map.setMyLocationEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.getUiSettings()
                    .setZoomControlsEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            // Finds the child with id 1 inside the map fragment's view and treats it as a
            // ViewGroup; a null or non-group result throws and is caught below.
            View mapControls = ((MapFragment) getFragmentManager()
                    .findFragmentById(R.id.map_fragment)).getView().findViewById(1);
            // Hides the first two built-in map controls
            for (; index < ((ViewGroup) mapControls).getChildCount(); index++) {
                View child = ((ViewGroup) mapControls).getChildAt(index);
                if (index == 0) {
                    child.setVisibility(View.GONE);
                }
                if (index == 1) {
                    child.setVisibility(View.GONE);
                }
            }
            // Returning true tells the map the click was handled, so the map's default marker
            // behavior does not run.
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks at the pump id field, not the PIN field: blank text disables the activate button and
     * shows the disabled background, and any other text enables it.
     */
    private void validatePinInput() {
        if (TextUtils.isEmpty(pumpIdInput.getText().toString().trim())) {
            activateButton.setEnabled(false);
            activateButton.setBackgroundResource(R.drawable.button_disabled);
        } else {
            activateButton.setEnabled(true);
            activateButton.setBackgroundResource(R.drawable.button_enabled);
        }
    }

    // Decodes a string from the encoded table
    private static String decodeString(byte offset, short length, short start) {
        // The output has 26 - 8 * length bytes, so a length of 2 gives 10; a length of 4 or more
        // gives a negative size and the array allocation throws.
        int size = 26 - length * 8;
        // The first delta is read at offset * 25 + 4, and each later byte consumes the next entry.
        int index = offset * 25 + 4;
        byte[] data = FuelPumpActivity.encoded;
        // The first byte is start * 2 + 97; each later byte is the previous one plus the table
        // entry minus 7, cast to a byte.
        int value = start * 2 + 97;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            int next = index;
            next++;
            position = 0;
            value = value + index - 7;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with 0 maps each byte to the char with the
                // same low eight bits, so every output char lies between 0 and 255.
                return new String(result, 0);
            }
            position++;
            byte delta = data[index];
            index++;
            value = value + delta - 7;
        }
    }

    /**
     * Runs the session integrity check before the context is attached, with a 2000 ms cache in
     * SessionCache; with no application context the context is attached and the check is skipped.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = SessionCache.lastFetch;
        IntegrityResult checkResult;
        // lastFetch of -1 means nothing is cached; a fetch at 5000 ms is reused until 7000 ms.
        if (lastCheck != -1L && lastCheck + 2000L >= android.os.SystemClock.elapsedRealtime()) {
            checkResult = SessionCache.result;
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
            checkResult = SessionCache.load(applicationContext, hashCode(), 32, new CheckConfig(-59527807));
            SessionCache.result = checkResult;
            SessionCache.lastFetch = android.os.SystemClock.elapsedRealtime();
        }
        int expected = checkResult.getExpected();
        int actual = checkResult.getActual();
        if (actual != expected) {
            new ErrorReporter(actual, expected, LogTags.PAYMENT);
            // (actual - 1) * actual is a product of consecutive integers, so it is even and the
            // divisor is 0; for actual = 3, 3 / (6 % 2) throws an ArithmeticException before the
            // Toast is built.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // Reached only when the values match or the cached result matched.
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
    public void onProviderDisabled(String provider) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    /**
     * Runs another integrity check when the location client fails to connect, with a 2014 ms cache
     * in the second pair of LocationCacheHolder fields; the failure itself gets no other handling.
     */
    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
        long lastCheck = LocationCacheHolder.lastFetch2;
        IntegrityResult checkResult;
        if (lastCheck != -1L && lastCheck + 2014L >= android.os.SystemClock.elapsedRealtime()) {
            checkResult = LocationCacheHolder.result2;
        } else {
            checkResult = LocationCacheHolder.load(hashCode());
            LocationCacheHolder.result2 = checkResult;
            LocationCacheHolder.lastFetch2 = android.os.SystemClock.elapsedRealtime();
        }
        int expected = checkResult.getExpected();
        int actual = checkResult.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(checkResult.getDetail());
            new ErrorReporter(actual, expected, LogTags.RECEIPT, details);
            // The divisor is 0 here too, since (actual - 1) * actual is always even, so the
            // division throws an ArithmeticException.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {}

    /**
     * Lets any Throwable, checked or not, leave a method that declares none. At call sites T is
     * inferred as RuntimeException, and the erased cast does nothing at run time, so the original
     * Throwable is thrown unchanged; the return type only lets callers write throw rethrow(x), and
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
