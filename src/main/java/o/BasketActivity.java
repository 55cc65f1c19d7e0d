/*
 * Shows the rewards a user can apply to the current basket in an expandable list, and sends the
 * chosen ones back through a service object built by reflection. Before onCreate,
 * attachBaseContext runs one cached check. onCreate then runs two more cached checks, binds and
 * sizes the views, styles the text and calls setupList, which starts an auth-grant request on
 * tablets or a basket request on phones. Each request goes to service, and its reply comes back to
 * onSuccess or onFailure under a tag string. pendingAction, expectedCount and completedCount carry
 * state from a request to its reply. The submit button sends one request per selected reward and
 * then the selected ids, or redeems through the auth grant on tablets.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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

/**
 * Acts as its own click listener and as the ResponseCallback given to service, so every reply to a
 * service request arrives in onSuccess or onFailure of this instance.
 */
public class BasketActivity extends RestaurantActivity implements View.OnClickListener, ResponseCallback {
    /**
     * Source bytes for decodeName. onCreate derives the seeds for its name lookups from the
     * element at index 8, so changing any byte here changes the names that are looked up.
     */
    public static final byte[] ENCODED_NAME = new byte[]{64, -43, -37, 65, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int RESULT_CODE = 125;
    /**
     * Static, so every instance shares it and sees the value set by the most recent onCreate. It
     * chooses between the tablet and phone branches in setupList and onClick.
     */
    public static boolean isTablet;
    /**
     * Screen size in pixels, read once in onCreate. resizeViews and the adapter size everything
     * from these two values.
     */
    int contentHeight;
    int contentWidth;
    SessionStore sessionStore;
    ImageView backButton;
    RelativeLayout headerLayout;
    /**
     * Filled by parseSchemes with one parsed entry per scheme. Both parse methods clear it before
     * they start.
     */
    ArrayList<TimedEntry> schemes;
    /**
     * The list that backs the adapter. setupList hands this same instance to ExpandableAdapter, so
     * the parse methods change it in place and then call notifyDataSetChanged rather than replace
     * it.
     */
    ArrayList<Reward> rewards;
    /**
     * parseSchemes appends the id of each positive-value reward here. Nothing in this class
     * removes entries from it.
     */
    ArrayList<String> rewardIds = new ArrayList<>();
    ImageView logoImage;
    ExpandableListView listView;
    TextView messageText;
    TextView titleText;
    ExpandableAdapter adapter;
    /**
     * Set from the last positive-value reward that parseSchemes sees, and sent as membershipid by
     * sendSelectedRewards. It stays 0 until such a reward has been parsed.
     */
    long membershipId;
    Button submitButton;
    ImageView placeholderImage, headerImage;
    /**
     * showProgress and hideProgress use dialog only when both flags are true, and use
     * progressDialog otherwise.
     */
    boolean showDialogs, isAllowed;
    Dialog dialog;
    private LinearLayout bottomLayout;
    private RelativeLayout emptyContainer;
    TextView emptyView;
    LinearLayout listContainer;
    /**
     * Boxed so they match the Boolean.class parameters of the four-argument reflective call in
     * setupList.
     */
    Boolean falseFlag = false, trueFlag = true;
    /**
     * Built reflectively in onCreate with this activity as its callback. Every request method is
     * looked up by name on the same resolved class and invoked on this object.
     */
    java.lang.Object service;
    /**
     * Created lazily by showProgress. It is set back to null after each dismissal, so the next
     * showProgress builds a new one.
     */
    private ProgressDialog progressDialog;

    /**
     * Read from the Basket intent extra in bindViews. It may be null, and parseBasketRewards
     * checks for that before it matches codes.
     */
    private ToolbarState basket;
    private List<RouteStep> routeSteps = new ArrayList<>();

    /**
     * Decides what follows a successful auth grant. "get_applicable_rewards_od" loads the rewards
     * and "redeem_rewards_od" calls adapter.getDefaultText(). The empty default does neither.
     */
    private String pendingAction = "";

    /**
     * expectedCount is the number of per-reward requests that onClick sent. completedCount counts
     * their replies, success or failure, and checkAndSend waits until the two are equal.
     */
    private int expectedCount, completedCount;

    @Override
    public void onCreate(Bundle savedTabIndex) {
        // Anything thrown in this method, checked or not, passes through rethrow unchanged.
        try {
            // Integrity checks; a mismatch ends in a deliberate crash.
            long integrityTime = IntegrityGuard.lastCheckTime;
            integrityCheck:
            {
                IntegrityResult integrity;
                // A cached result is reused only while it is at most 1951 ms old, and a
                // lastCheckTime of -1 means no check has run yet. For example, a check made at
                // 10000 ms is reused until 11951 ms.
                if (integrityTime != -1L && integrityTime + 1951L >= android.os.SystemClock.elapsedRealtime()) {
                    integrity = IntegrityGuard.cachedResult;
                } else {
                    Context context = getBaseContext();
                    // The activity may have no base context yet. In that case a context is fetched
                    // by invoking a static method on a class, and decodeName supplies both the
                    // class name and the method name.
                    if (context == null) {
                        byte classSeed = (byte) -ENCODED_NAME[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeName(classSeed, (byte) (classSeed - 1), (byte) -ENCODED_NAME[8]));
                        byte methodSeed = (byte) (ENCODED_NAME[8] + 1);
                        byte methodLength = (byte) -ENCODED_NAME[8];
                        context = (Context) holder.getMethod(decodeName(methodSeed, methodLength, (byte) (methodLength - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context at all, the check is skipped and onCreate carries on.
                        break integrityCheck;
                    }
                    // The new result and its time are stored in static fields, so any instance
                    // that runs inside the window skips the work.
                    integrity = IntegrityGuard.write(context, hashCode());
                    IntegrityGuard.cachedResult = integrity;
                    IntegrityGuard.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // Here expectedValue() gives the reference value and write() gives the one that is
                // measured.
                int expected = integrity.expectedValue();
                int actual = integrity.write();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    // On a mismatch these lines always throw. A negative actual fails the array
                    // allocation. Otherwise the index actual*last%2-1 is -1, because
                    // actual*(actual-1) is always even. For example, actual 3 gives last 2 and an
                    // index of 6%2-1 = -1.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            long certificateTime = CertificateGuard.lastCheckTime;
            certificateCheck:
            {
                IntegrityResult certificate;
                // Uses the same context lookup and static caching as the integrity check above,
                // with a 1949 ms window.
                if (certificateTime != -1L && certificateTime + 1949L >= android.os.SystemClock.elapsedRealtime()) {
                    certificate = CertificateGuard.cachedResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classSeed = (byte) -ENCODED_NAME[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeName(classSeed, (byte) (classSeed - 1), (byte) -ENCODED_NAME[8]));
                        byte methodSeed = (byte) (ENCODED_NAME[8] + 1);
                        byte methodLength = (byte) -ENCODED_NAME[8];
                        context = (Context) holder.getMethod(decodeName(methodSeed, methodLength, (byte) (methodLength - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break certificateCheck;
                    }
                    // The certificate check gets the same hashCode as the integrity check, plus an
                    // extra argument of 4.
                    certificate = CertificateGuard.check(context, hashCode(), 4);
                    CertificateGuard.cachedResult = certificate;
                    CertificateGuard.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificate.expectedValue();
                int actual = certificate.write();
                if (actual != expected) {
                    // On a certificate mismatch, the report also carries the result's read() and
                    // description() strings before the same forced exception as above.
                    List<String> details = new ArrayList<>();
                    details.add(certificate.read());
                    details.add(certificate.description());
                    new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // super.onCreate runs only after both checks. setContentView must run before bindViews
            // looks up any view.
            super.onCreate(savedTabIndex);
            setContentView(ResourceIds.layout.activity_basket);
            // The session store holds the email and BasketID entries that the requests below read.
            sessionStore = new SessionStore(BasketActivity.this);
            contentHeight = getScreenHeight();
            contentWidth = getScreenWidth();
            schemes = new ArrayList<>();
            rewards = new ArrayList<>();
            isTablet = getResources().getBoolean(ResourceIds.bool.is_tablet);
            try {
                // ClassResolver.read returns the class to instantiate. Its constructor receives
                // this activity twice, once as the Context and once as the ResponseCallback, plus
                // this class's simple name.
                service = ((java.lang.Class<?>) ClassResolver.read(25, (char) 0, 4))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class)
                        .newInstance(this, this, this.getClass().getSimpleName());
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the called code, so its cause is
                // rethrown when there is one to expose the real error. The same unwrapping
                // surrounds every reflective call below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The order matters. resizeViews, setListeners and applyTextStyles all use the views
            // bound here, and setupList needs those views and the service created above.
            bindViews();

            resizeViews();
            setListeners();
            applyTextStyles();
            setupList();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up every view and sets the title. It reads the Basket extra and gets isAllowed and the
     * custom dialog from static helpers. It then sets accessibility descriptions on the back
     * button, the title and the message.
     */
    private void bindViews() {
        try {
            headerLayout = findViewById(ResourceIds.id.header_layout);
            placeholderImage = findViewById(ResourceIds.id.placeholder_image);
            titleText = findViewById(ResourceIds.id.title_text);
            logoImage = findViewById(ResourceIds.id.logo_image);
            messageText = findViewById(ResourceIds.id.message_text);
            listView = findViewById(ResourceIds.id.rewards_list);
            headerImage = findViewById(ResourceIds.id.header_image);
            backButton = findViewById(ResourceIds.id.back_button);
            listContainer = findViewById(ResourceIds.id.list_container);
            bottomLayout = findViewById(ResourceIds.id.bottom_layout);
            submitButton = findViewById(ResourceIds.id.submit_button);
            emptyView = findViewById(ResourceIds.id.empty_view);
            emptyContainer = findViewById(ResourceIds.id.empty_container);
            titleText.setText(getString(ResourceIds.string.basket_title));
            placeholderImage.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);

            // getSerializableExtra returns null when the extra is absent, which leaves basket
            // null.
            basket = (ToolbarState) getIntent().getSerializableExtra("Basket");
            try {
                // The static read(Activity) helper must return a Boolean, because the result is
                // unboxed when it is assigned to isAllowed.
                isAllowed = (Boolean) ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                        .getMethod("read", Activity.class).invoke(null, BasketActivity.this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            showDialogs = getResources().getBoolean(ResourceIds.bool.custom_progress_dialog);
            try {
                // The custom dialog may come back null. showProgress and hideProgress both check
                // for that.
                dialog = (Dialog) ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, BasketActivity.this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            backButton.requestFocus();

            String backDescription = getResources().getString(ResourceIds.string.back_button_description);
            // The same static write helper runs three times, each with a view, its description, a
            // role string and a flag. Only the back button gets the role "button" and the flag
            // false.
            try {
                ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, backButton, backDescription, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String titleDescription = getResources().getString(ResourceIds.string.basket_title);
            try {
                ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, titleText, titleDescription, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String messageDescription = getResources().getString(ResourceIds.string.basket_message);
            try {
                ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, messageText, messageDescription, "", true);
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
     * Sizes views as fractions of the screen, truncated to whole pixels. For a 1080 by 1920 screen
     * this gives a header of 97, a margin of 24, a 142-pixel square back button with 71-pixel side
     * margins, a submit button 91 high and a 180-pixel square logo.
     */
    private void resizeViews() {
        int headerHeight = (int) (0.0899 * contentWidth);
        int margin = (int) (0.0224 * contentWidth);
        int width = (int) (0.0741 * contentHeight);
        int height = (int) (0.037 * contentHeight);
        int buttonHeight = (int) (0.085 * contentWidth);

        // Each cast assumes a particular parent type in the layout. A view placed under a
        // different parent type would throw ClassCastException here.
        LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerLayoutParams.height = headerHeight;
        headerLayout.setLayoutParams(headerLayoutParams);

        RelativeLayout.LayoutParams listViewLayoutParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        listViewLayoutParams.setMargins(margin, margin, margin, margin);
        listView.setLayoutParams(listViewLayoutParams);

        LinearLayout.LayoutParams backButtonLayoutParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        // height is used as the back button's side margins, and width as both of its dimensions.
        backButtonLayoutParams.setMargins(height, 0, height, 0);

        backButtonLayoutParams.width = width;
        backButtonLayoutParams.height = width;
        backButton.setLayoutParams(backButtonLayoutParams);

        LinearLayout.LayoutParams checkoutLayoutParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
        checkoutLayoutParams.height = buttonHeight;
        submitButton.setLayoutParams(checkoutLayoutParams);

        LinearLayout.LayoutParams logoLayoutParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
        logoLayoutParams.height = contentWidth / 6;
        logoLayoutParams.width = logoLayoutParams.height;
        // The logo's top margin is twice margin, which is 48 pixels at a width of 1080.
        logoLayoutParams.setMargins(0, margin * 2, 0, 0);
        logoImage.setLayoutParams(logoLayoutParams);

        LinearLayout.LayoutParams messageLayoutParams = (LinearLayout.LayoutParams) messageText.getLayoutParams();
        messageLayoutParams.setMargins(margin, margin / 2, margin, margin * 2);
        messageText.setLayoutParams(messageLayoutParams);
        messageText.setGravity(Gravity.CENTER);
    }

    /**
     * Both buttons report to onClick, which tells them apart by view id.
     */
    private void setListeners() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Attaches the adapter over rewards and then, if there is a connection, starts loading.
     * Tablets first request an auth grant, and phones make a basket request directly. With no
     * connection it only shows a toast, and the list stays empty.
     */
    private void setupList() {
        try {
            // The adapter keeps the screen size so its rows can be sized the same way as
            // resizeViews sizes the other views.
            adapter = new ExpandableAdapter(BasketActivity.this, rewards, contentHeight, contentWidth);
            listView.setAdapter(adapter);
            // setEmptyView lets the list show or hide emptyView based on the adapter's count. It
            // is hidden at once so it does not appear before any data arrives.
            listView.setEmptyView(emptyView);
            emptyView.setVisibility(View.GONE);
            // rewards is still empty at this point, so this hides bottomLayout and the submit
            // button until rewards arrive.
            updateListVisibility();
            boolean isConnected;
            try {
                // A static helper reports connectivity as a Boolean for this context. onClick and
                // showUpsell use the same check.
                isConnected = (Boolean) ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (isConnected) {
                if (isTablet) {
                    // pendingAction must be set before the request, so that the get_auth_grant_tag
                    // branch of onSuccess knows it should load the basket rewards next.
                    pendingAction = "get_applicable_rewards_od";
                    showProgress();
                    // The OAuth config is a static field on the helper class. Its refresh token
                    // and the stored email become the arguments of the grant request.
                    String refreshToken = ((OAuthConfig) ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokens().getRefreshToken();
                    String email = sessionStore.get("emailaddress");
                    try {
                        ((java.lang.Class<?>) ClassResolver.read(25, (char) 0, 4))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                .invoke(service, refreshToken, email);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    showProgress();
                    // On phones two static read helpers run first. The first result is discarded,
                    // and the second becomes the first argument of the basket request.
                    try {
                        ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                                .getMethod("read", Context.class).invoke(null, BasketActivity.this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.Object requestValue;
                    try {
                        requestValue = ((java.lang.Class<?>) ClassResolver.read(41, (char) 1, 4))
                                .getMethod("read", Context.class).invoke(null, BasketActivity.this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String basketId = getBasketId();
                    // The Boolean that the request returns is unboxed and then ignored. The
                    // outcome arrives through onSuccess or onFailure.
                    try {
                        ((Boolean) ((java.lang.Class<?>) ClassResolver.read(25, (char) 0, 4))
                                .getMethod("RemoteActionCompatParcelizer", String.class, Boolean.class, Boolean.class, String.class)
                                .invoke(service, requestValue, falseFlag, trueFlag, basketId)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(ResourceIds.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Shows the custom dialog when showDialogs and isAllowed are both true. Otherwise it shows a
     * ProgressDialog built by a static helper from the title and message string ids.
     */
    private void showProgress() {
        try {
            if (showDialogs && isAllowed) {
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    // A ProgressDialog kept from an earlier call is shown again instead of a new
                    // one being built.
                    if (progressDialog == null) {
                        try {
                            progressDialog = (ProgressDialog) ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class, int.class)
                                    .invoke(null, BasketActivity.this, ResourceIds.string.progress_title, ResourceIds.string.progress_message);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Neither the back key nor a touch outside can cancel it, so it closes
                        // only through hideProgress or the dismissal at the end of onSuccess.
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {

                    // A RuntimeException while building or showing the dialog is only logged, so
                    // the request that follows still goes out.
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Checks the same two flags as showProgress, so it closes the same kind of indicator. The
     * custom dialog is only dismissed and is kept for reuse, while progressDialog is dismissed and
     * dropped.
     */
    private void hideProgress() {
        if (showDialogs && isAllowed) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } else {
            try {
                // A progressDialog that is no longer showing is left in place and is reused by the
                // next showProgress.
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Reads three static values from the helper class and passes each one, with its views, to the
     * same write helper. One goes to the title and submit button, one to the empty view and one to
     * the message.
     */
    private void applyTextStyles() {
        try {
            if (getResources().getBoolean(ResourceIds.bool.scale_title_text)) {
                // Stretches the title horizontally by 20 percent when the scale_title_text
                // resource is true.
                titleText.setTextScaleX(1.2f);
            }
            java.lang.Object titleFont = ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {titleText, submitButton};
            try {
                ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, BasketActivity.this, titleFont, titleViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.Object emptyFont = ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] emptyViews = {emptyView};
            try {
                ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, BasketActivity.this, emptyFont, emptyViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.Object messageFont = ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                    .getField("read").get(null);
            View[] messageViews = {messageText};
            try {
                ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, BasketActivity.this, messageFont, messageViews);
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
     * Sends a body of membershipid and references to the current basket through service. For
     * example, membershipId 42 with selected ids "7" and "9" gives
     * {"membershipid":42,"references":["7","9"]}.
     */
    private void sendSelectedRewards() {
        try {
            JSONObject jsonParams = new JSONObject();
            try {
                jsonParams.put("membershipid", membershipId);
                JSONArray jsonArray = new JSONArray();
                // If getSelectedIds returned null, the loop's exception would be caught below and
                // logged, and the body would go out without references.
                for (String id : adapter.getSelectedIds()) {
                    jsonArray.put(id);
                }
                jsonParams.put("references", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The endpoint is a static field read reflectively. onClick reads the same field for
            // its per-reward requests.
            java.lang.Object endpoint = ((java.lang.Class<?>) ClassResolver.read(17, (char) 55687, 4))
                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null);
            String basketId = getBasketId();
            try {
                ((Boolean) ((java.lang.Class<?>) ClassResolver.read(25, (char) 0, 4))
                        .getMethod("read", String.class, String.class, JSONObject.class)
                        .invoke(service, endpoint, basketId, jsonParams)).booleanValue();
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
     * Uses the same refresh-token and email lookup as setupList and the get_refresh_token_tag
     * reply. Only the value of pendingAction differs.
     */
    private void redeemRewards() {
        try {
            // Set before the request, so a successful auth grant resumes with adapter.getDefaultText().
            pendingAction = "redeem_rewards_od";
            showProgress();
            String refreshToken = ((OAuthConfig) ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                    .getField("setHideOnContentScrollEnabled").get(null)).getTokens().getRefreshToken();
            String email = sessionStore.get("emailaddress");
            try {
                ((java.lang.Class<?>) ClassResolver.read(25, (char) 0, 4))
                        .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                        .invoke(service, refreshToken, email);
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
     * Sends the selected ids only once every per-reward reply is in and at least one id is
     * selected. With two selected rewards, expectedCount is 2. The first reply makes
     * completedCount 1 and nothing is sent, and the second makes it 2, so sendSelectedRewards
     * runs.
     */
    private void checkAndSend() {
        if (completedCount == expectedCount && adapter.getSelectedIds() != null && !adapter.getSelectedIds().isEmpty()) {
            sendSelectedRewards();
        }
    }

    /**
     * Hides the bottom bar, and with it the submit button, while the adapter has nothing to show.
     */
    private void updateListVisibility() {
        if (adapter.isEmpty()) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View currentView) {
        try {
            int id = currentView.getId();
            // Back is handed to a static helper that takes the activity.
            if (id == ResourceIds.id.back_button) {
                try {
                    ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                            .invoke(null, BasketActivity.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == ResourceIds.id.submit_button) {

                boolean isConnected;
                try {
                    isConnected = (Boolean) ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isConnected) {
                    // Both counters restart at zero on every submit, so each batch is counted from
                    // scratch.
                    expectedCount = 0;
                    completedCount = 0;
                    // With rewards selected, one request per reward goes out with its reference.
                    // checkAndSend sends the selected ids later, once every reply has been
                    // counted.
                    if (adapter.getSelectedRewards() != null && !adapter.getSelectedRewards().isEmpty()) {
                        showProgress();
                        // Set before the loop sends anything, so a quick reply cannot meet an
                        // expectedCount of 0.
                        expectedCount = adapter.getSelectedRewards().size();
                        for (Reward data : adapter.getSelectedRewards()) {
                            java.lang.Object endpoint = ((java.lang.Class<?>) ClassResolver.read(17, (char) 55687, 4))
                                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null);
                            String basketId = getBasketId();
                            // Concatenating with the empty string turns the reference into its
                            // text form, whatever its type.
                            String reference = "" + data.getReference();
                            try {
                                ((Boolean) ((java.lang.Class<?>) ClassResolver.read(25, (char) 0, 4))
                                        .getMethod("RemoteActionCompatParcelizer", String.class, String.class, String.class)
                                        .invoke(service, endpoint, basketId, reference)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // With no rewards selected, a phone that has selected ids sends them at
                        // once, and a tablet redeems through the auth grant. Otherwise the
                        // navigator opens with an empty message.
                        if (!isTablet && adapter.getSelectedIds() != null && !adapter.getSelectedIds().isEmpty()) {
                            completedCount = 0;
                            showProgress();
                            sendSelectedRewards();
                        } else if (isTablet) {
                            redeemRewards();
                        } else {
                            BasketNavigator.open(this, "");
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(ResourceIds.string.no_connection), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public <T> void onSuccess(T t, String from) {
        try {
            switch (from) {
                case "post_suggest_list_tag":

                    hideProgress();
                    break;
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    // The false argument tells parseSchemes the payload came from the server, so
                    // it is parsed.
                    parseSchemes(t, false);
                    break;

                case "get_applicable_rewards_od": {
                    hideProgress();
                    // Basket rewards arrive as a bare JSON array and are matched against the codes
                    // already applied to the basket.
                    parseBasketRewards(t, false);
                }
                break;
                case "put_apply_rewards_tag": {
                    hideProgress();
                    // A non-empty reply starts the upsell check for the basket.
                    handleUpsellResponse(t, false);
                }
                break;
                case "delete_selected_rewards_tag": {
                    // Counts this reply toward the batch. If no ids are selected, the upsell check
                    // starts instead. checkAndSend sends the ids once the count reaches
                    // expectedCount.
                    completedCount++;
                    if (adapter.getSelectedIds() == null || adapter.getSelectedIds().isEmpty()) {
                        hideProgress();
                        handleUpsellError(t, false);
                    }
                    checkAndSend();
                }
                break;
                case "redeem_rewards_od": {
                    hideProgress();
                    // A successful redeem opens the navigator with no message. The screen stays
                    // open.
                    BasketNavigator.open(this, "");
                }
                break;
                case "get_refresh_token_tag": {
                    // Stores the refreshed tokens in the shared OAuth config. A malformed body is
                    // only logged, and the grant request below still goes out with whatever token
                    // the config holds.
                    try {
                        JSONObject jsonObject = new JSONObject(t.toString());
                        ((OAuthConfig) ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                                .getField("setHideOnContentScrollEnabled").get(null)).update(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The token is read back after the update, so the repeated grant request uses
                    // the new refresh token.
                    String refreshToken = ((OAuthConfig) ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokens().getRefreshToken();
                    String email = sessionStore.get("emailaddress");
                    try {
                        ((java.lang.Class<?>) ClassResolver.read(25, (char) 0, 4))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                .invoke(service, refreshToken, email);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                break;
                case "get_auth_grant_tag": {

                    try {
                        JSONObject jsonObject = new JSONObject(t.toString());
                        // getString throws when authorizationGrant is missing. In that case
                        // nothing is stored, but the pending action below still runs.
                        String result = jsonObject.getString("authorizationGrant");
                        sessionStore.putString("saveODAccessToken", result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // equalsIgnoreCase against the empty default matches neither branch, so a
                    // grant with no pending action only stores the token.
                    if (pendingAction.equalsIgnoreCase("get_applicable_rewards_od")) {
                        // The basket id is read again at this point, so it reflects the session at
                        // the time the grant arrives.
                        String basketId = getBasketId();
                        try {
                            ((java.lang.Class<?>) ClassResolver.read(25, (char) 0, 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(service, basketId);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (pendingAction.equalsIgnoreCase("redeem_rewards_od")) {
                        adapter.getDefaultText();
                    }
                }
                break;
                case "basket_validate_tag": {
                    hideProgress();
                    // A validated basket opens the navigator with no message and then closes this
                    // screen.
                    BasketNavigator.open(this, "");
                    finish();
                }
                break;
                default:
                    break;
            }
            // Runs after every tag, so a ProgressDialog is closed even for replies whose branch
            // does not call hideProgress. The custom dialog is not touched here.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(java.lang.Object t, String from) {
        try {
            switch (from) {
                case "get_suggest_list_tag":

                    hideProgress();
                    break;
                case "post_suggest_list_tag":
                    hideProgress();
                    try {
                        ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, this, t);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_loyalty_schemes_tag":

                    // A failed scheme load only refreshes the list with what it already holds, and
                    // leaves the progress indicator as it is.
                    adapter.notifyDataSetChanged();
                    updateListVisibility();
                    break;
                case "get_applicable_rewards_od": {
                    hideProgress();
                    try {
                        ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, this, t);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                break;
                case "put_apply_rewards_tag": {
                    hideProgress();
                    try {
                        ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, this, t);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                break;
                case "delete_selected_rewards_tag":
                    // Failures count toward completedCount too, so one failed request does not
                    // stop the batch from sending the selected ids.
                    completedCount++;
                    if (adapter.getSelectedIds() == null || adapter.getSelectedIds().isEmpty()) {
                        hideProgress();
                    }

                    checkAndSend();

                    try {
                        ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, this, t);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "redeem_rewards_od": {
                    hideProgress();
                    try {
                        ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, this, t);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                break;
                case "get_refresh_token_tag":
                    // A failed token refresh only closes the progress indicator. No retry is made.
                    hideProgress();
                    break;
                case "basket_validate_tag": {

                    String message;
                    try {
                        // A static helper turns the error into a message for the navigator. Unlike
                        // the success path, the screen stays open.
                        message = (String) ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, this, t);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    BasketNavigator.open(this, message);
                }
                break;
                case "get_auth_grant_tag": {

                    // A failed grant starts a different request using the email, client id and
                    // scope from the shared OAuth config. pendingAction is left unchanged.
                    String email = sessionStore.get("emailaddress");
                    String clientId = ((OAuthConfig) ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                            .getField("setHideOnContentScrollEnabled").get(null)).getClientId();
                    String scope = ((OAuthConfig) ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokens().getScope();
                    try {
                        ((java.lang.Class<?>) ClassResolver.read(25, (char) 0, 4))
                                .getMethod("IconCompatParcelizer", String.class, String.class, String.class)
                                .invoke(service, email, clientId, scope);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Rebuilds schemes and rewards from a body of the form {"schemes":[...]}. A local flag or an
     * empty payload leaves both lists unchanged, and a null t throws before the check.
     */
    private void parseSchemes(java.lang.Object t, boolean isLocal) {
        if (!isLocal && !TextUtils.isEmpty(t.toString())) {
            schemes.clear();

            try {
                JSONObject responseJSONObject = new JSONObject(t.toString());
                JSONArray schemesJSONArray = responseJSONObject.optJSONArray("schemes");
                // A missing schemes or rewards array makes the opt call return null, and the next
                // length() throws. The catch below logs it, and the adapter is refreshed with
                // whatever was built so far.
                if (schemesJSONArray.length() > 0) {
                    for (int i = 0; i < schemesJSONArray.length(); i++) {

                        JSONObject schemeJsonObject = schemesJSONArray.optJSONObject(i);
                        // The parsed scheme is added even if reading its membership fails
                        // afterwards.
                        TimedEntry scheme = LoyaltyJsonParser.parse(schemeJsonObject);

                        schemes.add(scheme);

                        JSONObject membershipJsonObject = schemeJsonObject.optJSONObject("membership");
                        JSONArray rewardsJSONArray = membershipJsonObject.optJSONArray("rewards");
                        List<Reward> rewards = new ArrayList<>();
                        if (rewardsJSONArray.length() > 0) {
                            // this.rewards is cleared once for each scheme that has reward
                            // entries, so after the loop it holds only the rewards of the last
                            // such scheme.
                            this.rewards.clear();
                            for (int j = 0; j < rewardsJSONArray.length(); j++) {
                                Reward reward = RewardParser.parse(rewardsJSONArray.optJSONObject(j));
                                // Only rewards with a positive value are kept. For example, 5.0 is
                                // kept and 0.0 is dropped, and a dropped reward adds nothing to
                                // membershipId or rewardIds.
                                if (reward.getValue() > 0.0) {
                                    rewards.add(reward);
                                    membershipId = reward.getMembershipId();
                                    rewardIds.add(String.valueOf(reward.getRewardId()));
                                    reward.getStatus();
                                }
                            }
                            if (!rewards.isEmpty()) {
                                // The None entry goes first, with id -1. It is selected only when
                                // no kept reward is already selected, so a list with nothing
                                // selected starts with None selected.
                                Reward none = new Reward();
                                none.setName("None");
                                none.setId(-1L);
                                none.setSelected(!hasSelectedReward(rewards));
                                this.rewards.add(none);
                                this.rewards.addAll(rewards);
                            }
                        }
                        scheme.getStatus();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            updateListVisibility();
        }
    }

    /**
     * Parses a bare JSON array of rewards and marks those already in the basket as selected and
     * applied. It then adds them to the list behind a None entry.
     */
    private void parseBasketRewards(java.lang.Object t, boolean isLocal) {
        if (!isLocal && !TextUtils.isEmpty(t.toString())) {
            schemes.clear();

            try {
                // A body that is not a JSON array throws here. The catch logs it, and the adapter
                // is still refreshed.
                JSONArray rewardsJsonarray = new JSONArray(t.toString());
                if (rewardsJsonarray.length() > 0) {
                    List<Reward> rewards = new ArrayList<>();
                    for (int i = 0; i < rewardsJsonarray.length(); i++) {
                        Reward reward = RewardParser.parse(rewardsJsonarray.optJSONObject(i));
                        rewards.add(reward);
                    }
                    // Each basket item marks only the first reward whose code matches, ignoring
                    // case. For example, basket code "ABC" marks reward "abc" and leaves "xyz"
                    // alone. Basket rewards must be Reward, or the cast throws.
                    if (basket != null && basket.getRewards() != null && basket.getRewards().size() > 0) {
                        for (int i = 0; i < basket.getRewards().size(); i++) {
                            for (Reward reward : rewards) {
                                if (reward.getCode().equalsIgnoreCase(basket.getRewards().get(i).getCode())) {
                                    reward.setSelected(true);
                                    reward.setApplied(true);
                                    break;
                                }
                            }
                        }
                    }
                    // this.rewards is changed only after all matching succeeds. This "None" entry
                    // also gets the description "None".
                    if (!rewards.isEmpty()) {
                        Reward none = new Reward();
                        none.setName("None");
                        none.setId(-1L);
                        none.setSelected(!hasSelectedReward(rewards));
                        none.setDescription("None");
                        this.rewards.add(none);
                        this.rewards.addAll(rewards);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            updateListVisibility();
        }
    }

    /**
     * Returns as soon as it finds a selected reward. An empty list gives false.
     */
    private boolean hasSelectedReward(List<Reward> rewards) {
        for (Reward reward : rewards) {
            if (reward.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * For a non-empty payload, starts the upsell check. Any Exception it throws, including checked
     * ones passed through rethrow, is logged rather than propagated.
     */
    private void handleUpsellResponse(java.lang.Object t, boolean isLocal) {
        if (!isLocal && !TextUtils.isEmpty(t.toString())) {
            try {
                showUpsell();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With a connection, shows progress and sends {"checkupsell":true} for the current basket.
     * Without one, it calls a static helper with the context instead. The Boolean that the request
     * returns is ignored.
     */
    public void showUpsell() {
        try {
            boolean isConnected;
            try {
                isConnected = (Boolean) ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {
                showProgress();

                JSONObject jsonParams = new JSONObject();
                try {
                    jsonParams.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String basketId = getBasketId();
                try {
                    ((Boolean) ((java.lang.Class<?>) ClassResolver.read(25, (char) 0, 4))
                            .getMethod("MediaMetadataCompat", String.class, JSONObject.class)
                            .invoke(service, basketId, jsonParams)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((java.lang.Class<?>) ClassResolver.read(41, (char) 0, 4))
                            .getMethod("MediaDescriptionCompat", Context.class)
                            .invoke(null, this);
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
     * Behaves the same as handleUpsellResponse. onSuccess uses it when a per-reward reply arrives
     * and no ids are selected.
     */
    private void handleUpsellError(java.lang.Object t, boolean isLocal) {
        if (!isLocal && !TextUtils.isEmpty(t.toString())) {
            try {
                showUpsell();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives emptyContainer, listContainer and emptyView the same visibility, chosen by whether
     * rewards is null or empty.
     */
    public void updateEmptyState() {
        boolean empty = rewards == null || rewards.isEmpty();
        emptyContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        listContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the live list the adapter uses, not a copy. Changes made through it appear only
     * after notifyDataSetChanged.
     */
    public List<Reward> getRewards() {
        return rewards;
    }

    /**
     * Every basket request takes its id from the BasketID session entry, which is read again on
     * each call.
     */
    public String getBasketId() {
        return sessionStore.get("BasketID");
    }

    // Decodes a class or method name from ENCODED_NAME.
    private static String decodeName(int valueSeed, int lengthSeed, byte offsetSeed) {
        byte[] data = ENCODED_NAME;
        int value = 99 - valueSeed * 2;
        int index = 28 - offsetSeed * 25;
        int length = 26 - lengthSeed * 8;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = value + -index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            // The loop writes before it tests, so a length below 1 throws, either when the array
            // is allocated or on the first write.
            if (position == last) {
                // The String(byte[], int) constructor uses each byte as the low 8 bits of a char
                // whose high byte is 0.
                return new String(decoded, 0);
            }
            position++;
            value = value + -data[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        long lastCheckTime = ContextGuard.lastCheckTime;
        IntegrityResult result;
        if (lastCheckTime != -1L && lastCheckTime + 2000L >= android.os.SystemClock.elapsedRealtime()) {
            result = ContextGuard.cachedResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // Without an application context, the check is skipped and the context is attached as
            // usual.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            result = ContextGuard.write(applicationContext, hashCode(), 32, new CheckConfig(-85173434));
            ContextGuard.cachedResult = result;
            ContextGuard.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        // Here write() gives the expected value and actualValue() the measured one, the reverse of
        // the roles write() plays in onCreate.
        int expected = result.write();
        int actual = result.actualValue();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.CONTEXT);
            // Deliberate crash: the divisor is always zero.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
        // super must run on every path that returns normally, or the activity would have no base
        // context.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any throwable, checked or not, leaves
        // unchanged. The RuntimeException return type lets callers write throw rethrow(x), so the
        // compiler treats the path as ended.
        throw (T) thrown;
    }
}
