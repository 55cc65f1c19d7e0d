/*
 * Shows a feedback screen after an order, sends the user's rating and message as a JSON payload,
 * and then reacts to the result. Before the activity attaches its context and before it builds its
 * views, three version checks run, and each one reuses a static cached result for a short time
 * window. onCreate inflates the layout and binds the views, then loads the root fragment;
 * submitFeedback shows a progress dialog and hands the payload to serviceObject. This activity is
 * passed in as the DialogListener when serviceObject is built, so onResponse and onError close
 * that dialog. Basket and store ids are shared with other screens through SessionStore keys, and
 * the action button clears them.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

/**
 * Acts as the listener for serviceObject's callbacks and for clicks on its own action button.
 */
public class FeedbackSubmitActivity extends RestaurantActivity
        implements DialogListener, View.OnClickListener {
    public static final int REQUEST_ID = 125;

    /**
     * Built reflectively in initViews, with this activity as both Context and DialogListener;
     * submitFeedback invokes its posting method.
     */
    private java.lang.Object serviceObject;
    private ImageView actionButton;
    private ImageView loadingView;
    private TextView messageView;
    private ProgressDialog progressDialog;
    private RelativeLayout headerLayout;
    private SessionStore helper;
    private String orderId;
    /**
     * Read once in initViews; together with isTablet it decides whether progress is shown with
     * confirmDialog or with a ProgressDialog.
     */
    boolean isReady;
    /**
     * Created in initViews by a static factory taking this activity; may be null, and showProgress
     * and dismissProgress check for that.
     */
    Dialog confirmDialog;
    /**
     * Comes from the useDialog boolean resource, not from screen size.
     */
    boolean isTablet;
    /**
     * Created lazily by fragmentHelper and reused afterwards, so every caller shares one fragment
     * manager.
     */
    private FragmentController fragments;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // A value of -1 means no location result has been loaded yet in this process.
            long lastLocationUpdate = LocationCacheStore.lastUpdate;
            locationCheck: {
                IntegrityResult locationData;
                // Reuses the cached result while it is at most 1930 ms old; e.g. last update at
                // 10000 and now at 11500 gives 11930 >= 11500, so the cache is used.
                if (lastLocationUpdate != -1L
                        && lastLocationUpdate + 1930L >= android.os.SystemClock.elapsedRealtime()) {
                    locationData = LocationCacheStore.cachedLocation;
                } else {
                    Context ctx = this.getBaseContext();
                    // getBaseContext can be null this early; the fallback gets a Context from a
                    // static no-argument method on a class named by decode.
                    if (ctx == null) {
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decode((byte) (ENCODED_DATA[8] + 1), (byte) -ENCODED_DATA[8], (byte) (-ENCODED_DATA[8] - 1)));
                        ctx = (Context) contextSource.getMethod(decode((byte) -ENCODED_DATA[8], (byte) (-ENCODED_DATA[8] - 1), (byte) -ENCODED_DATA[8])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    // With no context at all, the labeled block is left and the location check is
                    // skipped, not failed.
                    if (ctx == null) {
                        break locationCheck;
                    }
                    // A fresh result is cached together with the current time, so other instances
                    // within the window reuse it.
                    locationData = LocationCacheStore.load(ctx, this.hashCode());
                    LocationCacheStore.cachedLocation = locationData;
                    LocationCacheStore.lastUpdate = android.os.SystemClock.elapsedRealtime();
                }
                int expectedVersion = locationData.getExpectedVersion();
                int actualVersion = locationData.getActualVersion();
                if (actualVersion != expectedVersion) {
                    new VersionMismatchReporter(actualVersion, expectedVersion, ReportTags.LOCATION_TAG);
                    // Integrity check failed: the index below is out of range and aborts
                    int[] arr = new int[actualVersion];
                    arr[actualVersion - 1] = 1;
                    Toast.makeText(null, arr[actualVersion * (actualVersion - 1) % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Same scheme as the location check, but with its own cache and a 2047 ms window.
            long lastCertUpdate = CertificateCache.lastUpdate;
            certificateCheck: {
                IntegrityResult certificateInfo;
                if (lastCertUpdate != -1L
                        && lastCertUpdate + 2047L >= android.os.SystemClock.elapsedRealtime()) {
                    certificateInfo = CertificateCache.cached;
                } else {
                    Context ctx = this.getBaseContext();
                    if (ctx == null) {
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decode((byte) (ENCODED_DATA[8] + 1), (byte) -ENCODED_DATA[8], (byte) (-ENCODED_DATA[8] - 1)));
                        ctx = (Context) contextSource.getMethod(decode((byte) -ENCODED_DATA[8], (byte) (-ENCODED_DATA[8] - 1), (byte) -ENCODED_DATA[8])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break certificateCheck;
                    }
                    // On a mismatch, the subject and issuer of this result are passed to the
                    // reporter as extra lines.
                    certificateInfo = CertificateCache.load(ctx, this.hashCode(), 4);
                    CertificateCache.cached = certificateInfo;
                    CertificateCache.lastUpdate = android.os.SystemClock.elapsedRealtime();
                }
                int expectedVersion = certificateInfo.getExpectedVersion();
                int actualVersion = certificateInfo.getActualVersion();
                if (actualVersion != expectedVersion) {
                    List<String> lines = new ArrayList<>();
                    lines.add(certificateInfo.getSubject());
                    lines.add(certificateInfo.getIssuer());
                    new VersionMismatchReporter(actualVersion, expectedVersion, ReportTags.CERT_TAG, lines);
                    // Integrity check failed: the index below is out of range and aborts
                    int[] arr = new int[actualVersion];
                    arr[actualVersion - 1] = 1;
                    Toast.makeText(null, arr[actualVersion * (actualVersion - 1) % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
    
            // super.onCreate runs only after both checks; a failing check stops onCreate before
            // any view exists.
            super.onCreate(savedInstanceState);
            // The layout must be set before initViews, because initViews looks up every view with
            // findViewById.
            setContentView(AppResources.layouts.feedbackScreen);

            // initViews fills the view fields; the three calls after it dereference those fields,
            // so it must come first.
            initViews();
            setupClickListener();
            resizeViews();
            applyTextScale();
            showOrderMessage();
            // The root fragment is added to the back stack; onBackPressed finishes the activity
            // rather than popping it.
            showFragment(RootFragment.create(), RootFragment.TAG, true);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void setupClickListener() {
        // The activity's onClick handles the button and checks the view id.
        actionButton.setOnClickListener(this);
    }

    private void applyTextScale() {
        // On tablet layouts the message text is stretched horizontally by 20%.
        if (getResources().getBoolean(AppResources.bools.tabletLayout)) {
            messageView.setTextScaleX(1.2f);
        }
    }

    private void resizeViews() {
        // The sizes are fractions of the screen, truncated by the int casts; on a 1080-pixel-wide
        // screen the margin is 39 px and the button is 93 px square.
        int leftMargin = (int) (getScreenWidth() * 0.037);
        int actionButtonWidth = (int) (getScreenWidth() * 0.0864);
        int headerHeight = (int) (getScreenHeight() * 0.0899);

        // The cast requires both views to sit inside a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams headerParams =
                (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams buttonParams =
                (LinearLayout.LayoutParams) actionButton.getLayoutParams();
        buttonParams.setMargins(leftMargin, 0, leftMargin, 0);
        buttonParams.width = actionButtonWidth;
        buttonParams.height = actionButtonWidth;
        actionButton.setLayoutParams(buttonParams);
    }

    private void showOrderMessage() {
        try {
            // loadingView is the view bound to the closeButton id; it is hidden here while the
            // action button is shown.
            loadingView.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);
            messageView.setText(getString(AppResources.strings.orderMessage));
            // Reads a static field of a class loaded through ClassLoaderHelper; its value goes to
            // the write call below along with the message view.
            java.lang.Object labelValue = ((java.lang.Class) ClassLoaderHelper.loadClass(41 - Gravity.getAbsoluteGravity(0, 0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 4 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {messageView};
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassLoaderHelper.loadClass(TextUtils.getOffsetAfter("", 0) + 41, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, this, labelValue, views);
            } catch (Throwable se) {
                // Reflection wraps errors thrown by the target in InvocationTargetException;
                // rethrowing the cause surfaces the original exception. The same unwrapping
                // repeats after every reflective call here.
                Throwable cause = se.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw se;
                }
            }
        
            // orderId stays null if the activity has no intent or no orderId extra; org.json's put
            // then drops the orderid key instead of storing null.
            final Intent intent = getIntent();
            if (intent != null) {
                orderId = intent.getStringExtra("orderId");
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void initViews() {
        try {
            // SessionStore backs getBasketId, getStoreId and clearBasketInfo.
            helper = new SessionStore(this);
            String simpleName = this.getClass().getSimpleName();

            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The class's simple name is passed to the constructor next to this activity.
                serviceObject = ((java.lang.Class) ClassLoaderHelper.loadClass(View.MeasureSpec.getSize(0) + 9, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 8 - KeyEvent.normalizeMetaState(0)))
                        .getDeclaredConstructor(Context.class, DialogListener.class, String.class)
                        .newInstance(this, this, simpleName);
            } catch (Throwable se) {
                Throwable cause = se.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw se;
                }
            }
        
            // The four view lookups need the layout set in onCreate; a missing id leaves the field
            // null and fails later in resizeViews or setupClickListener.
            headerLayout = (RelativeLayout) findViewById(AppResources.ids.headerLayout);
            loadingView = (ImageView) findViewById(AppResources.ids.closeButton);
            actionButton = (ImageView) findViewById(AppResources.ids.actionButton);
            messageView = (TextView) findViewById(AppResources.ids.messageView);
            try {
                // A static read method taking this activity returns the flag that chooses the
                // progress style.
                isReady =
                        (Boolean) ((java.lang.Class) ClassLoaderHelper.loadClass(45 - TextUtils.indexOf("", "", 0, 0), (char) KeyEvent.normalizeMetaState(0), 3 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("read", Activity.class).invoke(null, this);
            } catch (Throwable se) {
                Throwable cause = se.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw se;
                }
            }
        
            // Read before confirmDialog is built; showProgress uses confirmDialog only if this and
            // isReady are both true.
            isTablet = getResources().getBoolean(AppResources.bools.useDialog);
            try {
                float length = PointF.length(0.0F, 0.0F);
                float complexToFloat = TypedValue.complexToFloat(0);
                // Built even when it will not be used; dismissProgress relies on the same flags to
                // pick which dialog to close.
                confirmDialog =
                        (Dialog) ((java.lang.Class) ClassLoaderHelper.loadClass(45 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), TextUtils.lastIndexOf("", '0', 0) + 5))
                                .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, this);
            } catch (Throwable se) {
                Throwable cause = se.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw se;
                }
            }
        
            // Focus is placed on the action button before the labels are written.
            actionButton.requestFocus();
            String buttonLabel = getResources().getString(AppResources.strings.buttonLabel);
            // Passes the action button with its label, the string "button" and false to a static
            // write method.
            try {
                ((java.lang.Class) ClassLoaderHelper.loadClass((android.os.Process.myPid() >> 22) + 45, (char) KeyEvent.normalizeMetaState(0), 4 - Color.argb(0, 0, 0, 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, actionButton, buttonLabel, "button", false);
            } catch (Throwable se) {
                Throwable cause = se.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw se;
                }
            }
            // Same write call for the message view, but with an empty third argument and true.
            String orderMessage = getResources().getString(AppResources.strings.orderMessage);
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassLoaderHelper.loadClass(44 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) TextUtils.getOffsetBefore("", 0), -16777212 - Color.rgb(0, 0, 0)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, messageView, orderMessage, "", true);
            } catch (Throwable se) {
                Throwable cause = se.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw se;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void showProgress() {
        try {
            // A single branch test keeps showProgress and dismissProgress paired; both flags are
            // set once in initViews and never change later.
            if (isTablet && isReady) {
                if (confirmDialog != null) {
                    confirmDialog.show();
                }
            } else {
                try {
                    try {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // A static factory builds the dialog from the title and message resource
                        // ids.
                        progressDialog =
                                (ProgressDialog) ((java.lang.Class) ClassLoaderHelper.loadClass(40 - TextUtils.lastIndexOf("", '0'), (char) (-16777216 - Color.rgb(0, 0, 0)), (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                Context.class, int.class, int.class)
                                        .invoke(null, this, AppResources.strings.progressTitle,
                                                AppResources.strings.progressMessage);
                    } catch (Throwable se) {
                        Throwable cause = se.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw se;
                        }
                    }
                    // The dialog cannot be dismissed by the user, so it stays up until
                    // dismissProgress is called from onResponse or onError.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void dismissProgress() {
        // With confirmDialog null or already hidden, nothing happens.
        if (isTablet && isReady) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the field means the next showProgress builds a new dialog and a
                    // second dismiss is a no-op.
                    progressDialog = null;
                }
            } catch (RuntimeException rex) {
                rex.printStackTrace();
            }
        }
    }

    public void showFragment(Fragment fragment, String name, boolean withBackStack) {
        // Replaces whatever is in the container; with withBackStack the entry is named after the
        // tag, so popBackStack brings back the previous page.
        FragmentTransaction transaction = fragmentHelper().beginTransaction();
        transaction.replace(AppResources.ids.fragmentContainer, fragment, name);
        if (withBackStack) {
            transaction.addToBackStack(name);
        }
        transaction.commit();
    }

    public void replaceFragment(Fragment fragment, String name) {
        // Not added to the back stack, so back skips this page and goes to the entry before it.
        FragmentTransaction transaction = fragmentHelper().beginTransaction();
        transaction.replace(AppResources.ids.fragmentContainer, fragment, name);
        transaction.commit();
    }

    /** Fragment manager of the pages this screen shows in its fragment container. */
    public FragmentManager fragmentHelper() {
        // Creating it once ties every transaction and lookup to the same host.
        if (fragments == null) {
            fragments = DrawerActivity.hostFragments(this);
        }
        return fragments.getSupportFragmentManager();
    }

    public Fragment currentFragment() {
        // Returns null when the container is empty; onBackPressed then finishes the activity.
        return fragmentHelper().findFragmentById(AppResources.ids.fragmentContainer);
    }

    public void fixListViewHeight(ListView list) {
        // Without an adapter the list height is left as it is.
        ListAdapter adapter = list.getAdapter();
        if (adapter == null) {
            return;
        }
        int combinedHeight = 0;
        // Each row is inflated fresh with no convert view, which costs one getView per item on
        // every call.
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, list);
            // A spec of 0 means UNSPECIFIED, so each row reports its natural height.
            item.measure(0, 0);
            combinedHeight += item.getMeasuredHeight();
        }

        ViewGroup.LayoutParams lp = list.getLayoutParams();
        // Dividers sit only between rows; three rows of 100 px with 2 px dividers give 300 + 2 * 2
        // = 304.
        lp.height = combinedHeight + list.getDividerHeight() * (adapter.getCount() - 1);
        list.setLayoutParams(lp);
    }

    /**
     * rating ends up as the single data entry, key is sent as target, and message is sent as
     * feedback.
     */
    public void submitFeedback(int rating, String key, String message) {
        try {
            boolean ready;
            try {
                float minVolume = AudioTrack.getMinVolume();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // A static check taking this activity decides between posting the feedback and the
                // fallback call in the else branch.
                ready = (Boolean) ((java.lang.Class)
                        ClassLoaderHelper.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                        .invoke(null, this);
            } catch (Throwable se) {
                Throwable cause = se.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw se;
                }
            }
            // Progress is shown before the request, and the response callbacks close it.
            if (ready) {
                showProgress();

                // email, fullname and category are always sent as empty strings.
                JSONObject paramsForService = new JSONObject();
                try {
                    // A null orderId or basket id drops its key from the payload, since org.json's
                    // put removes a key on a null value.
                    paramsForService.put("orderid", orderId);
                    paramsForService.put("target", key);
                    paramsForService.put("email", "");
                    paramsForService.put("fullname", "");
                    paramsForService.put("feedback", message);
                    paramsForService.put("basketid", this.getBasketId());
                    paramsForService.put("category", "");
                    java.lang.Object authToken;
                    try {
                        authToken = ((java.lang.Class) ClassLoaderHelper.loadClass(41 - Color.blue(0), (char) (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 4))
                                .getMethod("read", Context.class).invoke(null, this);
                    } catch (Throwable se) {
                        Throwable cause = se.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw se;
                        }
                    }
                    // The token comes from a static read taking this activity; a null value also
                    // drops the authtoken key.
                    paramsForService.put("authtoken", authToken);
                    paramsForService.put("vendorid", this.getStoreId());
                    // For rating 4 this builds data as [{"key":"positive","value":4}].
                    JSONArray jsonDataArray = new JSONArray();
                    JSONObject jsonDataItem = new JSONObject();
                    jsonDataItem.put("key", "positive");
                    jsonDataItem.put("value", rating);
                    jsonDataArray.put(jsonDataItem);
                    paramsForService.put("data", jsonDataArray);
                } catch (JSONException jex) {
                    jex.printStackTrace();
                }

                // The request name passed to serviceObject is read from a static field.
                java.lang.Object requestName = ((java.lang.Class) ClassLoaderHelper.loadClass(ViewConfiguration.getDoubleTapTimeout() >> 16, (char) (27733 - View.MeasureSpec.getMode(0)), 8 - TextUtils.indexOf("", '0', 0, 0)))
                        .getField("IconCompatParcelizer").get(null);
                // The method is invoked on the serviceObject instance with the request name and
                // payload; its Boolean result is unboxed and discarded.
                try {
                    ((java.lang.Boolean) ((java.lang.Class) ClassLoaderHelper.loadClass(Color.green(0) + 9, (char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 8))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, JSONObject.class)
                            .invoke(this.serviceObject, requestName, paramsForService)).booleanValue();
                } catch (Throwable se) {
                    Throwable cause = se.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw se;
                    }
                }
            } else {
                // When the check fails, no payload is sent and no progress is shown; only a static
                // method is called with this activity.
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ClassLoaderHelper.loadClass(41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) Color.alpha(0), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, this);
                } catch (Throwable se) {
                    Throwable cause = se.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw se;
                    }
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onBackPressed() {
        // A non-root fragment on top is popped from the back stack. With the root showing, or
        // with no fragment, back finishes the activity.
        if (currentFragment() != null && !(currentFragment() instanceof RootFragment)) {
            fragmentHelper().popBackStack();
            // The pop runs immediately, so the next back press sees the updated current
            // fragment.
            fragmentHelper().executePendingTransactions();
        } else {
            this.finish();
        }
    }

    public String getBasketId() {
        return helper.getValue("BasketID");
    }

    public String getStoreId() {
        return helper.getValue("StoreId");
    }

    @Override
    public <T> void onResponse(T result, String tag) {
        try {
            // Progress is closed for every tag, before the tag is compared.
            this.dismissProgress();

            // The hash comparison is a cheap filter before equals, and equals guards against hash
            // collisions; a null tag throws here.
            boolean tagFlag = tag.hashCode() == -96586104 && tag.equals("post_submit_feedback_tag");
            // The dialog is skipped if the activity is already finishing, since a window cannot be
            // shown then.
            if (tagFlag && !this.isFinishing()) {
                int height = getScreenHeight();
                int width = getScreenWidth();
                // Tapping the dialog's button closes the feedback screen.
                DialogHelper.Callback callback = new DialogHelper.Callback() {
                    @Override
                    public void onButtonClick(View view) {
                        finish();
                    }
                };
                // Passes the context, a null first string, the message, the screen size, false and
                // the callback to a static read method.
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ClassLoaderHelper.loadClass((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 5))
                            .getMethod(
                                    "read",
                                    Context.class, String.class, String.class, int.class, int.class,
                                    boolean.class, DialogHelper.Callback.class)
                            .invoke(null, this, null, "Your feedback has been submitted, \n thanks!", height, width, false, callback);
                } catch (Throwable se) {
                    Throwable cause = se.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw se;
                    }
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onError(java.lang.Object result, String tag) {
        try {
            // As in onResponse, the progress dialog is closed first, whatever the tag.
            this.dismissProgress();
            boolean tagFlag = tag.hashCode() == -96586104 && tag.equals("post_submit_feedback_tag");
            // Only errors for this tag are passed on, with the error result, to a static handler;
            // other tags are ignored apart from closing progress.
            if (tagFlag) {
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ClassLoaderHelper.loadClass(40 - TextUtils.indexOf("", '0', 0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                            .invoke(null, this, result);
                } catch (Throwable se) {
                    Throwable cause = se.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw se;
                    }
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The click on this button is the only one handled.
            if (v.getId() == AppResources.ids.actionButton) {
                // Basket and store values are cleared before the static call that takes this
                // activity.
                clearBasketInfo();
                try {
                    ((java.lang.Class) ClassLoaderHelper.loadClass(41 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 4
                            + (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                            .invoke(null, this);
                } catch (Throwable se) {
                    Throwable cause = se.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw se;
                    }
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void clearBasketInfo() {
        // These keys match the ones read by getBasketId and getStoreId, so those return the stored
        // empty strings afterwards.
        helper.put("BasketID", "");
        helper.put("basketCost", "");
        helper.put("StoreId", "");
    }

    /**
     * Used as source data by decode; its entry at index 8 also supplies the arguments passed to
     * decode.
     */
    public static final byte[] ENCODED_DATA = new byte[] {
            77, 88, -95, -107, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24,
            4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44,
            -54, -7, -3, -4, -1, -5, -26, 4, -13, -6
    };

    // Rebuilds a string from ENCODED_DATA, each byte derived from the previous one
    private static String decode(int start, short count, short shift) {
        // count sets the output length in bytes, e.g. a count of 2 gives 34 bytes; start sets the
        // first byte's value and shift sets where reading starts in the table.
        int length = count * 8 + 18;
        int offset = start * 2 + 97;
        int k = shift * 25 + 4;
        byte[] data = ENCODED_DATA;
        byte[] buffer = new byte[length];
        // Only length - 1 table entries are read, one for each byte after the first.
        int last = length - 1;
        int i = 0;
        if (data == null) {
            offset += -last - 7;
            k++;
        }
        // Each byte is the previous one minus the table entry minus 7, e.g. 97 followed by an
        // entry of -10 gives 100.
        while (true) {
            buffer[i] = (byte) offset;
            if (i == last) break;
            i++;
            offset += -data[k] - 7;
            k++;
        }
        // This constructor uses 0 as the high byte, so each char is the low eight bits of its
        // byte.
        return new String(buffer, 0);
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before any base context exists, so it works from newBase and cannot use
        // getBaseContext.
        long lastConfigUpdate = ConfigCacheStore.lastUpdate;
        IntegrityResult cfg;
        if (lastConfigUpdate != -1L
                && lastConfigUpdate + 1888L >= android.os.SystemClock.elapsedRealtime()) {
            cfg = ConfigCacheStore.lastUpdateResult;
        } else {
            // With no application context, the context is attached and the check is skipped; super
            // must run on every path or the activity stays without a base context.
            Context ctxCfg = newBase != null ? newBase.getApplicationContext() : newBase;
            if (ctxCfg == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // Results are cached for 1888 ms in their own store, separate from the two checks in
            // onCreate.
            cfg = ConfigCacheStore.load(ctxCfg, this.hashCode(), 32, new CheckConfig(320795996));
            ConfigCacheStore.lastUpdateResult = cfg;
            ConfigCacheStore.lastUpdate = android.os.SystemClock.elapsedRealtime();
        }
        int expectedCfg = cfg.getExpectedVersion();
        int actualCfg = cfg.getActualVersion();
        // A matching version falls through to the normal attach.
        if (actualCfg != expectedCfg) {
            new VersionMismatchReporter(actualCfg, expectedCfg, ReportTags.CONFIG_TAG);
            // Integrity check failed: the divisor below is zero and aborts
            Toast.makeText(null, actualCfg / (actualCfg * (actualCfg - 1) % 2), Toast.LENGTH_SHORT).show();
        }
        // Attaching happens only after the check, so a mismatch stops the activity before it has a
        // context.
        super.attachBaseContext(newBase);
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and the original throwable, checked
        // or not, leaves unchanged; the declared RuntimeException return lets callers write throw
        // rethrow(error).
        throw (T) thrown;
    }
}
