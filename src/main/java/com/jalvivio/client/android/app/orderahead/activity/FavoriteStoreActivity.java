/*
 * Shows a list of favorite stores and lets a chosen favorite become a basket, be deleted, or lead
 * to its store. Before anything else, attachBaseContext and onCreate compare expected and actual
 * values from PasswordCache, IntegrityCache and CertificateCache. onCreate then builds the views
 * and a controller object that is reached only by reflection and is given this activity as its
 * DialogListener. onResponse and onError take tagged replies and send each tag to one handler. A
 * restaurant reply starts FavoriteStoreTask, whose store is saved and passed to StoreActivity.
 * Most helper calls go through classes returned by ClassResolver.resolve and methods looked up by
 * name.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import o.CertificateCache;
import o.ClassResolver;
import o.DialogListener;
import o.IntegrityCache;
import o.IntegrityResult;
import o.IntegrityViolation;
import o.LinkedQueue;
import o.PasswordCache;
import o.R;
import o.RestaurantActivity;
import o.SessionStore;
import core.StoreActivity;
import o.StoreInfo;
import o.StoreListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import o.OrderApi;
import o.AccessPolicy;
import o.VendorParser2;
import o.ViolationType;

import org.json.JSONArray;
import org.json.JSONObject;
import app.CheckConfig;

/**
 * Implements DialogListener so that it can be passed to the controller constructor. Implements
 * View.OnClickListener to handle the back and action buttons.
 */
public class FavoriteStoreActivity extends RestaurantActivity implements DialogListener, View.OnClickListener {
    // Encoded table from which decode() rebuilds class and method names
    public static final byte[] STRING_TABLE = {122, -40, -25, 9, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
            -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
            -26, 4, -13, -6};
    public static final int STRING_TABLE_MARKER;
    /**
     * Set by FavoriteStoreTask.onPostExecute from the fetch result and sent to StoreActivity as
     * the store extra.
     */
    StoreInfo store;
    /**
     * Receives the BasketID, basketCost and StoreId keys that handleBasketResponse writes from a
     * successful basket reply.
     */
    SessionStore store_session;
    RelativeLayout headerLayout;
    ImageView actionButton;
    /**
     * Created once in onCreate and only cleared and refilled in place by
     * handleFavoriteListResponse, never reassigned, so the object handed to the adapter
     * constructor is the one that changes.
     */
    ArrayList<AccessPolicy> favoriteStoreItems;
    RecyclerView storeList;
    /**
     * Declared as Object because every call on it is a reflective
     * getMethod(...).invoke(controller, ...). It must be set in onCreate before setupList, the
     * request methods or the reply handlers use it.
     */
    Object basketController;
    StoreListAdapter adapter;
    /**
     * The custom loaderDialog is used only when both this flag and loaderSupported are true.
     * Otherwise showProgress and dismissProgress fall back to progressDialog.
     */
    boolean useCustomLoader;
    Dialog loaderDialog;
    boolean loaderSupported;
    int screenHeight;
    /**
     * Set at the start of createBasketFromFavorite and deleteFavorite even when no request is
     * sent, so it can hold null.
     */
    AccessPolicy selectedFavorite;
    int screenWidth;
    ImageView backButton;
    TextView titleText;
    TextView emptyText;
    private LinkedQueue<AsyncTask<?, ?, ?>> taskQueue;
    /**
     * Replaced by a new dialog on each fallback showProgress and reset to null by dismissProgress
     * once closed.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays null until a basket reply supplies vendorid. openStore sends it as the storeId extra.
     */
    private String storeId;
    /**
     * Non-null while a FavoriteStoreTask is pending. openStore acts only when it is null, so the
     * task clears it before calling openStore.
     */
    private AsyncTask<?, ?, ?> storeTask;
    private List<StoreInfo> stores = null;
    // Shows the empty text instead of the list when the adapter has no items
    private RecyclerView.AdapterDataObserver listObserver = new RecyclerView.AdapterDataObserver() {
        // Only full-change notifications such as notifyDataSetChanged reach this method. Range
        // notifications go to base-class callbacks that are not overridden here, so they leave
        // visibility unchanged.
        @Override
        public void onChanged() {
            // With no list adapter attached, visibility is left as it is.
            RecyclerView.Adapter listAdapter = FavoriteStoreActivity.this.storeList.getAdapter();
            if (listAdapter != null) {
                // Zero items hides the list and shows emptyText, for example after a reply whose
                // faves array is missing or empty.
                if (listAdapter.getItemCount() == 0) {
                    FavoriteStoreActivity.this.emptyText.setVisibility(View.VISIBLE);
                    FavoriteStoreActivity.this.storeList.setVisibility(View.GONE);
                    return;
                }
                FavoriteStoreActivity.this.emptyText.setVisibility(View.GONE);
                FavoriteStoreActivity.this.storeList.setVisibility(View.VISIBLE);
            }
        }
    };

    static {
        STRING_TABLE_MARKER = 214;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The whole body is inside one try, so any Throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            // The integrity result is cached in IntegrityCache static fields, and -1 marks that no
            // check has run yet. If the last check was at 10000 ms of elapsedRealtime, a creation
            // at 11500 ms reuses the result because 11500 is within 10000 + 1860. A creation at
            // 12000 ms loads a new result.
            long integrityCheckedAt = IntegrityCache.favoriteStoreActivityCheckTime;
            integrityCheck: {
                IntegrityResult integrityResult;
                if (integrityCheckedAt != -1L && integrityCheckedAt + 1860L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCache.favoriteStoreActivityResult;
                } else {
                    // When no base context is attached yet, a context is fetched by reflection
                    // from a class and a no-argument static method whose names decode rebuilds
                    // from STRING_TABLE.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classOffset = (byte) -FavoriteStoreActivity.STRING_TABLE[8];
                        byte classSeed = (byte) (classOffset - 1);
                        Class<?> contextClass = Class.forName(decode(classOffset, classSeed, (byte) classSeed));
                        byte[] table = FavoriteStoreActivity.STRING_TABLE;
                        byte methodOffset = (byte) (table[8] + 1);
                        byte methodSeed = (byte) -table[8];
                        baseContext = (Context) contextClass.getMethod(decode(methodOffset, methodSeed, (byte) methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the check is skipped and creation goes on.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The new result and its time replace the cached pair, so creations within the
                    // window share a single load.
                    integrityResult = IntegrityCache.load(baseContext, hashCode());
                    IntegrityCache.favoriteStoreActivityResult = integrityResult;
                    IntegrityCache.favoriteStoreActivityCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.expected();
                int actual = integrityResult.actual();
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, ViolationType.INTEGRITY);
                    // The index below is always out of range, so a mismatch ends in an exception
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    // If actual is 5, lastIndex is 4 and 5 * 4 % 2 - 1 is -1, so this read throws
                    // ArrayIndexOutOfBoundsException. A negative actual already fails at the array
                    // allocation.
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Uses the same caching scheme as the integrity block, with a 1933 ms window and the
            // CertificateCache fields. load also receives 4.
            long certificateCheckedAt = CertificateCache.cachedAt;
            certificateCheck: {
                IntegrityResult certificate;
                if (certificateCheckedAt != -1L && certificateCheckedAt + 1933L >= SystemClock.elapsedRealtime()) {
                    certificate = CertificateCache.cached;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classOffset = (byte) -FavoriteStoreActivity.STRING_TABLE[8];
                        byte classSeed = (byte) (classOffset - 1);
                        Class<?> contextClass = Class.forName(decode(classOffset, classSeed, (byte) classSeed));
                        byte[] table = FavoriteStoreActivity.STRING_TABLE;
                        byte methodOffset = (byte) (table[8] + 1);
                        byte methodSeed = (byte) -table[8];
                        baseContext = (Context) contextClass.getMethod(decode(methodOffset, methodSeed, (byte) methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificate = CertificateCache.load(baseContext, hashCode(), 4);
                    CertificateCache.cached = certificate;
                    CertificateCache.cachedAt = SystemClock.elapsedRealtime();
                }
                int expected = certificate.expected();
                int actual = certificate.actual();
                if (actual != expected) {
                    // On a mismatch, the two detail strings are passed to the IntegrityViolation
                    // as a list.
                    List<String> details = new ArrayList<>();
                    details.add(certificate.detail());
                    details.add(certificate.extraDetail());
                    new IntegrityViolation(actual, expected, ViolationType.CERTIFICATE, details);
                    // The index below is always out of range, so a mismatch ends in an exception
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // super.onCreate runs only after both checks have passed or been skipped. A mismatch
            // throws before any view is built.
            super.onCreate(bundle);
            this.taskQueue = new LinkedQueue<>();
            setContentView(R.layout.activity_favorite_store);
            this.store_session = new SessionStore(this);
            // Screen sizes are read before setupLayoutSizes and the adapter, because both scale by
            // them.
            this.screenWidth = getScreenWidth();
            this.screenHeight = getScreenHeight();
            this.favoriteStoreItems = new ArrayList<>();
            String simpleName = getClass().getSimpleName();
            Object controller;
            // The controller class comes from ClassResolver and is built with its (Context,
            // DialogListener, String) constructor. args[0] and args[1] are both this activity and
            // args[2] is the simple class name.
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                controller = ((Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 9,
                        (char) (ViewConfiguration.getTouchSlop() >> 8), 7 - android.os.Process.getGidForName("")))
                        .getDeclaredConstructor(Context.class, DialogListener.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the target in InvocationTargetException,
                // and throwing getCause() brings back the original. Lookup failures that have no
                // cause are thrown as they are. Every reflective call below unwraps the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.basketController = controller;
            // The order matters. initViews finds the views that the next four methods size, wire
            // and style. setupList comes last because it needs basketController and attaches the
            // adapter and observer.
            initViews();
            setupLayoutSizes();
            setListeners();
            setupStyles();
            updateVisibility();
            setupList();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void initViews() {
        try {
            // The casts require these ids to be these widget types in activity_favorite_store.
            // Otherwise a ClassCastException ends creation through rethrow.
            this.headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            this.backButton = (ImageView) findViewById(R.id.back_button);
            this.titleText = (TextView) findViewById(R.id.title_text);
            this.actionButton = (ImageView) findViewById(R.id.action_button);
            this.storeList = (RecyclerView) findViewById(R.id.store_list);
            this.emptyText = (TextView) findViewById(R.id.empty_text);
            this.titleText.setText(getString(R.string.favorite_stores_title));
            boolean supported;
            try {
                Object[] args = {this};
                // loaderSupported comes from a static read(Activity) on a resolved class. The
                // returned Boolean is unboxed, so a null result would throw.
                supported = (Boolean) ((Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 46,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.rgb(0, 0, 0) + 16777220))
                        .getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderSupported = supported;
            // Read from resources and combined with loaderSupported each time a loader opens or
            // closes.
            this.useCustomLoader = getResources().getBoolean(R.bool.custom_loader_enabled);
            Dialog dialog;
            try {
                Object[] args = {this};
                int classKey = 45 - TextUtils.getTrimmedLength("");
                float maxVolume = AudioTrack.getMaxVolume();
                // The custom loader dialog is built once here by a static factory that takes this
                // context. It is shown and hidden later without being rebuilt.
                dialog = (Dialog) ((Class) ClassResolver.resolve(classKey,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        Drawable.resolveOpacity(0, 0) + 4)).getMethod("PlaybackStateCompat$CustomAction", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderDialog = dialog;
            TextView titleView = this.titleText;
            String title = getString(R.string.favorite_stores_title);
            try {
                // Passes titleText, the same title string, an empty string and true to a static
                // write(View, String, String, boolean).
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleView;
                float maxVolume = AudioTrack.getMaxVolume();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void setupLayoutSizes() {
        try {
            // Sizes are fractions of the screen, truncated by the int casts. On a 1080 x 1920
            // screen the header is 172 px (1920 * 0.0899 = 172.6), the margin is 39 px (39.96) and
            // the button is 93 px square (93.31).
            int headerHeight = (int) (this.screenHeight * 0.0899);
            double d = this.screenWidth;
            int margin = (int) (0.037 * d);
            int buttonSize = (int) (d * 0.0864);
            // The casts to LinearLayout.LayoutParams need both views to sit inside LinearLayouts.
            // Otherwise a ClassCastException is thrown.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
            layoutParams.height = headerHeight;
            this.headerLayout.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.actionButton.getLayoutParams();
            layoutParams2.setMargins(margin, 0, margin, 0);
            layoutParams2.width = buttonSize;
            layoutParams2.height = buttonSize;
            this.actionButton.setLayoutParams(layoutParams2);
            this.actionButton.requestFocus();
            ImageView view = this.actionButton;
            String description = getResources().getString(R.string.action_button_description);
            try {
                // write receives the action button, its description string, the literal "button"
                // and false. The title uses the same signature with true.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = view;
                int classKey = 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                char keyChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(classKey, keyChar,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void setListeners() {
        // Both buttons share onClick, which tells them apart by view id.
        this.backButton.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
    }

    private void setupStyles() {
        try {
            // The style value is read from a static field of a resolved class. It goes in as the
            // String argument of write(Context, String, View[]), so the field must hold a String
            // or null.
            int titleClassKey = 41 - Drawable.resolveOpacity(0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object titleStyle = ((Class) ClassResolver.resolve(titleClassKey,
                    (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {this.titleText};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                int classKey = 41 - View.MeasureSpec.getSize(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(classKey,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The empty-text style is fetched the same way from a second static field and applied
            // only to emptyText.
            Object emptyStyle = ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 41,
                    (char) (48 - AndroidCharacter.getMirror('0')), 4 - View.combineMeasuredStates(0, 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] emptyViews = {this.emptyText};
            try {
                Object[] args = new Object[3];
                args[2] = emptyViews;
                args[1] = emptyStyle;
                args[0] = this;
                int classKey = 40 - ImageFormat.getBitsPerPixel(0);
                char keyChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(classKey, keyChar, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void updateVisibility() {
        // Only the action button is shown on this screen. The back button stays wired to onClick
        // but is gone.
        this.backButton.setVisibility(View.GONE);
        this.actionButton.setVisibility(View.VISIBLE);
    }

    private void setupList() {
        try {
            boolean available;
            try {
                // A static boolean check on this context decides whether the list request is sent.
                // createBasketFromFavorite and deleteFavorite use the same method name before
                // their own requests.
                Object[] args = {this};
                int classKey = 41 - View.resolveSizeAndState(0, 0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                available = (Boolean) ((Class) ClassResolver.resolve(classKey,
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        3 - TextUtils.lastIndexOf("", '0')))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                // Opens the loader that handleFavoriteListResponse closes when it handles the
                // reply.
                showProgress();
                Object controller = this.basketController;
                Object sessionValue;
                try {
                    Object[] args = {this};
                    // A value read from this context by a static read(Context) becomes the String
                    // argument of the controller's list request.
                    sessionValue = ((Class) ClassResolver.resolve(40 - TextUtils.lastIndexOf("", '0'),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            TextUtils.indexOf("", "", 0, 0) + 4)).getMethod("read", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {sessionValue};
                    ((Boolean) ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L) + 9,
                            (char) View.MeasureSpec.getMode(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 8))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                            .invoke(controller, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Without availability, only a short toast is shown and no loader opens. The empty
                // adapter is still attached below.
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection_message), Toast.LENGTH_SHORT).show();
            }
            // The adapter is created after the request call, so the list stays empty until
            // handleFavoriteListResponse refills favoriteStoreItems and notifies.
            this.adapter = new StoreListAdapter(this, this.favoriteStoreItems, this.screenWidth, this.screenHeight);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            this.storeList.setLayoutManager(linearLayoutManager);
            this.storeList.setAdapter(this.adapter);
            // Registering the observer lets each notifyDataSetChanged switch between the list and
            // emptyText.
            this.adapter.registerAdapterDataObserver(this.listObserver);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Ids other than the two buttons fall through with no action.
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id == R.id.action_button) {
                try {
                    // The action button passes this activity to a static method on a resolved
                    // class, and nothing else happens here.
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve(41 - KeyEvent.getDeadChar(0, 0),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public <T> void onResponse(T t, String str) {
        // Each known tag maps to a case number. An unknown tag gets -1 and is ignored.
        int c;
        switch (str) {
            case "get_restaurants_by_id_tag":
                c = 3;
                break;
            case "basket_create_from_favorite_tag":
                c = 2;
                break;
            case "get_favorite_store_list_tag":
                c = 0;
                break;
            case "delete_favorite_store_tag":
                c = 1;
                break;
            default:
                c = -1;
                break;
        }
        // All cases except delete call toString() on the reply, so those replies must be non-null.
        // The delete handler receives the raw object.
        if (c == 0) {
            handleFavoriteListResponse(t.toString(), false);
        } else if (c == 1) {
            handleDeleteResponse(t, false);
        } else if (c == 2) {
            // The basket case clears the shared static StoreListAdapter.clicked flag before
            // handling, on success and on error.
            StoreListAdapter.clicked = false;
            handleBasketResponse(t.toString(), false);
        } else if (c == 3) {
            handleRestaurantResponse(t.toString(), false);
        }
    }

    @Override
    public void onError(Object obj, String str) {
        // Uses the same tag table as onResponse. Every handler here gets the error's toString()
        // with true as the error flag, so obj must be non-null.
        int c;
        switch (str) {
            case "get_restaurants_by_id_tag":
                c = 3;
                break;
            case "basket_create_from_favorite_tag":
                c = 2;
                break;
            case "get_favorite_store_list_tag":
                c = 0;
                break;
            case "delete_favorite_store_tag":
                c = 1;
                break;
            default:
                c = -1;
                break;
        }
        if (c == 0) {
            handleFavoriteListResponse(obj.toString(), true);
        } else if (c == 1) {
            handleDeleteResponse(obj.toString(), true);
        } else if (c == 2) {
            StoreListAdapter.clicked = false;
            handleBasketResponse(obj.toString(), true);
        } else if (c == 3) {
            handleRestaurantResponse(obj.toString(), true);
        }
    }

    /**
     * z is the error flag. false parses a success body. true shows the body's message field, or a
     * generic toast when the body is empty.
     */
    private void handleRestaurantResponse(String str, boolean z) {
        // Closes whichever loader showProgress opened before the reply is handled.
        if (this.useCustomLoader && this.loaderSupported) {
            this.loaderDialog.dismiss();
        } else {
            dismissProgress();
        }
        if (!z) {
            if (!TextUtils.isEmpty(str)) {
                try {
                    // publishJson receives the whole object before extref is read. A missing
                    // extref makes getString throw, and the exception is printed, leaving no
                    // loader open and no task started.
                    JSONObject object = new JSONObject(str);
                    publishJson(object);
                    String string = object.getString("extref");
                    // The loader reopens for the store fetch. FavoriteStoreTask closes it on every
                    // outcome: an exception, a null store, cancellation, or openStore.
                    showProgress();
                    // execute runs onPreExecute on this thread right away. The returned task stays
                    // in storeTask until the task clears it.
                    this.storeTask = new FavoriteStoreTask(string).execute(new Void[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (str == null || str.length() <= 0) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Otherwise the body must be JSON. optString gives an empty toast when message is
                // missing, and text that is not JSON is only printed.
                Toast.makeText(getApplicationContext(), new JSONObject(str).optString("message"), Toast.LENGTH_SHORT).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    private void handleBasketResponse(String str, boolean z) {
        try {
            // The loader closes first, whatever happens next.
            dismissProgress();
            if (!z) {
                if (!TextUtils.isEmpty(str)) {
                    Exception failure;
                    // The labelled block collects one Exception from either step. Both break
                    // basket and the catch lead to the single printStackTrace, while the normal
                    // path returns from inside.
                    basket: {
                        try {
                            // A static write(true) runs before the reply is parsed. If it throws
                            // an Exception, the JSON is never read.
                            Object[] args = {true};
                            int classKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41;
                            char keyChar = (char) Drawable.resolveOpacity(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) ClassResolver.resolve(classKey, keyChar,
                                    5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("write", boolean.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            try {
                                // The unwrapping has its own try so that an Exception cause
                                // becomes failure. A cause that is an Error escapes to the outer
                                // catch and is rethrown.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (Exception unwrapped) {
                                failure = unwrapped;
                                break basket;
                            }
                        }
                        try {
                            // id, vendorid and total are all required. getString throws on a
                            // missing key before any put runs, so nothing is stored.
                            JSONObject object = new JSONObject(str);
                            String string = object.getString("id");
                            String string2 = object.getString("vendorid");
                            String string3 = object.getString("total");
                            // vendorid becomes storeId. The three session keys are written before
                            // the controller call, so they remain even if that call fails.
                            this.storeId = string2;
                            this.store_session.put("BasketID", string);
                            this.store_session.put("basketCost", string3);
                            this.store_session.put("StoreId", this.storeId);
                            Object controller = this.basketController;
                            try {
                                // The vendor id goes to the controller's
                                // IconCompatParcelizer(String). Its Boolean result is unboxed and
                                // then dropped.
                                Object[] args = {string2};
                                int classKey = 9 - Color.blue(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                ((Boolean) ((Class) ClassResolver.resolve(classKey,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        ExpandableListView.getPackedPositionGroup(0L) + 8))
                                        .getMethod("IconCompatParcelizer", String.class).invoke(controller, args))
                                        .booleanValue();
                                return;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    failure.printStackTrace();
                }
            } else if (str == null || str.length() <= 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    Toast.makeText(getApplicationContext(), new JSONObject(str).optString("message"), Toast.LENGTH_SHORT).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void handleFavoriteListResponse(String str, boolean z) {
        dismissProgress();
        if (!z) {
            if (!TextUtils.isEmpty(str)) {
                // The list is cleared before parsing, so a reply that fails to parse leaves it
                // empty rather than stale.
                this.favoriteStoreItems.clear();
                try {
                    // optJSONArray returns null when faves is absent. The length call then throws
                    // NullPointerException, which the catch prints.
                    JSONArray optJSONArray = new JSONObject(str).optJSONArray("faves");
                    if (optJSONArray.length() > 0) {
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            // Each array entry is parsed into one AccessPolicy in array order. An
                            // exception stops the loop and keeps the entries already added.
                            AccessPolicy favorite = VendorParser2.parseVendor(optJSONArray.optJSONObject(i));
                            this.favoriteStoreItems.add(favorite);
                            favorite.getVendor();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both a good parse and a failed one, so any non-empty success body
                // makes the observer recheck emptyText.
                this.adapter.notifyDataSetChanged();
            }
        } else if (str == null || str.length() <= 0) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
        } else {
            try {
                Toast.makeText(getApplicationContext(), new JSONObject(str).optString("message"), Toast.LENGTH_SHORT).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    // Reloads the favorite list whatever the delete result was
    private <T> void handleDeleteResponse(T t, boolean z) {
        // t and z are never read. The body repeats setupList's two reflective calls, a static
        // read(Context) and the controller's list method, without showing a loader or checking
        // availability.
        try {
            Object controller = this.basketController;
            Object sessionValue;
            try {
                Object[] args = {this};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                sessionValue = ((Class) ClassResolver.resolve(42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) Color.blue(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 4))
                        .getMethod("read", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {sessionValue};
                int classKey = 8 - TextUtils.lastIndexOf("", '0', 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Boolean) ((Class) ClassResolver.resolve(classKey,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        8 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                        .invoke(controller, args)).booleanValue();
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void showProgress() {
        try {
            // Both flags must be true to use the custom dialog. If loaderDialog is null in that
            // case, nothing is shown.
            if (this.useCustomLoader && this.loaderSupported) {
                Dialog dialog = this.loaderDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    int title = R.string.loading_title;
                    int message = R.string.loading_message;
                    ProgressDialog dialog;
                    try {
                        // The fallback dialog comes from a static factory that takes this context
                        // and the loading title and message resource ids.
                        Object[] args = new Object[3];
                        args[2] = message;
                        args[1] = title;
                        args[0] = this;
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve(41 - TextUtils.getOffsetAfter("", 0),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                android.os.Process.getGidForName("") + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                        int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = dialog;
                    // Made non-cancelable so that back presses and outside touches do not close
                    // it. In this class only dismissProgress dismisses it.
                    dialog.setCancelable(false);
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void dismissProgress() {
        // Uses the same flag test as showProgress, so it closes the same kind of dialog that was
        // opened.
        if (this.useCustomLoader && this.loaderSupported) {
            Dialog dialog = this.loaderDialog;
            if (dialog != null && dialog.isShowing()) {
                this.loaderDialog.dismiss();
            }
        } else {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    // Clearing the field means a second call does nothing until showProgress
                    // creates a new dialog.
                    this.progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public void createBasketFromFavorite(AccessPolicy favorite) {
        try {
            this.selectedFavorite = favorite;
            boolean available;
            try {
                Object[] args = {this};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                available = (Boolean) ((Class) ClassResolver.resolve(40
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                        4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The request is sent only when the check passes and the favorite is non-null.
            // Otherwise a static MediaDescriptionCompat(Context) runs instead and no loader opens.
            if (available && favorite != null) {
                showProgress();
                favorite.getFavoriteId();
                Object controller = this.basketController;
                Object sessionValue;
                try {
                    Object[] args = {this};
                    int classKey = Color.rgb(0, 0, 0) + 16777257;
                    float maxVolume = AudioTrack.getMaxVolume();
                    float maxVolumeAgain = AudioTrack.getMaxVolume();
                    sessionValue = ((Class) ClassResolver.resolve(classKey,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            5 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1)))
                            .getMethod("read", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // String concatenation turns the favorite id into text whatever its type. The
                // controller's read(String, String) receives the session value first and this id
                // second, and its Boolean result is unboxed and dropped.
                String favoriteId = "" + favorite.getFavoriteId();
                try {
                    Object[] args = new Object[2];
                    args[1] = favoriteId;
                    args[0] = sessionValue;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Boolean) ((Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 9, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            8 - View.MeasureSpec.getMode(0))).getMethod("read", String.class, String.class)
                            .invoke(controller, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Object[] args = {this};
                    int classKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41;
                    char keyChar = (char) Color.blue(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve(classKey, keyChar,
                            5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void deleteFavorite(AccessPolicy favorite) {
        try {
            this.selectedFavorite = favorite;
            boolean available;
            try {
                Object[] args = {this};
                available = (Boolean) ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 41,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1), 4 - Color.alpha(0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available && favorite != null) {
                showProgress();
                favorite.getFavoriteId();
                // The request body is {"faveid": id}. If put fails, the exception is printed and
                // the empty object is still sent.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("faveid", favorite.getFavoriteId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Object controller = this.basketController;
                Object sessionValue;
                try {
                    Object[] args = {this};
                    sessionValue = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 41,
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 4)).getMethod("read", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The controller's write(String, JSONObject) receives the session value and
                    // this body, in that order.
                    Object[] args = new Object[2];
                    args[1] = jSONObject;
                    args[0] = sessionValue;
                    ((Boolean) ((Class) ClassResolver.resolve(8 - MotionEvent.axisFromString(""),
                            (char) View.MeasureSpec.getSize(0), 8 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("write", String.class, JSONObject.class).invoke(controller, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // When the check fails or the favorite is null, the same static
                // MediaDescriptionCompat(Context) runs as in createBasketFromFavorite.
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 41,
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 4))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void openStore() {
        if (this.storeTask == null) {
            dismissProgress();
            Intent intent = new Intent(this, StoreActivity.class);
            // store is the one the fetch just returned, with its id set.
            intent.putExtra("store", this.store);
            // storeId is the vendorid from the last basket reply, or null if no basket reply has
            // arrived.
            intent.putExtra("storeId", this.storeId);
            // isClickedBasket is always true from this screen.
            intent.putExtra("isClickedBasket", true);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // A static RemoteActionCompatParcelizer(Context, int, int) is called with 7 and the
            // theme color resource. A null result skips the rest of onResume.
            int colorRes = R.color.theme_color;
            Object themeValue;
            try {
                Object[] args = new Object[3];
                args[2] = colorRes;
                args[1] = 7;
                args[0] = this;
                int classKey = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                themeValue = ((Class) ClassResolver.resolve(classKey,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        AndroidCharacter.getMirror('0') - 44))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (themeValue != null) {
                // The same call runs a second time. Its result is passed as the String argument,
                // together with this activity, to
                // MediaSessionCompat$ResultReceiverWrapper(Activity, String).
                int colorResAgain = R.color.theme_color;
                Object value;
                try {
                    Object[] args = new Object[3];
                    args[2] = colorResAgain;
                    args[1] = 7;
                    args[0] = this;
                    value = ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 45,
                            (char) TextUtils.getTrimmedLength(""), View.MeasureSpec.getSize(0) + 4))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = value;
                    args[0] = this;
                    int classKey = TextUtils.getTrimmedLength("") + 45;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(classKey,
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            4 - View.MeasureSpec.getMode(0)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Activity.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rebuilds a name from STRING_TABLE
    private static String decode(short offset, short seed, short sizeKey) {
        // The output is 26 - sizeKey * 8 bytes long. The first byte is seed * 2 + 97, and each
        // following byte is the previous value minus (table[position] + 7), reading the table
        // forward from position 29 - offset * 25.
        int length = 26 - sizeKey * 8;
        byte[] table = FavoriteStoreActivity.STRING_TABLE;
        int value = seed * 2 + 97;
        int position = 29 - offset * 25;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = value + -position - 7;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            // The loop writes before it tests, so length must be at least 1. A length of zero
            // makes the first write throw, and a negative length fails at the allocation.
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) is the hibyte constructor. Each char takes the byte's low 8
                // bits with a zero high byte, and the int value was already cut to 8 bits when
                // stored.
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value = value + -delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // The password result is cached in PasswordCache static fields for 1921 ms of
        // elapsedRealtime, the same scheme as the checks in onCreate.
        long passwordCheckedAt = PasswordCache.favoriteStoreActivityCheckTime;
        IntegrityResult password;
        if (passwordCheckedAt != -1L && passwordCheckedAt + 1921L >= SystemClock.elapsedRealtime()) {
            password = PasswordCache.favoriteStoreActivityResult;
        } else {
            // A null context, or a context with no application context, skips the check and
            // attaches directly.
            Context applicationContext = context != null ? context.getApplicationContext() : context;
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // load receives the application context, this hash code, 32 and a CheckConfig built
            // from a fixed int.
            password = PasswordCache.load(applicationContext, hashCode(), 32, new CheckConfig(470570658));
            PasswordCache.favoriteStoreActivityResult = password;
            PasswordCache.favoriteStoreActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = password.expected();
        int actual = password.actual();
        if (actual != expected) {
            // The violation object is built first. Then, with actual 3 for example, (3 - 1) * 3 %
            // 2 is 0 and the division throws ArithmeticException, so super.attachBaseContext is
            // never reached.
            new IntegrityViolation(actual, expected, ViolationType.PASSWORD);
            // The divisor below is always zero, so a mismatch ends in an exception
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // Reached after a match, whether from a new or a cached result, and attaches the context
        // as usual.
        super.attachBaseContext(context);
    }

    /**
     * This and the next three overrides only delegate to the superclass.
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

    /**
     * The unchecked cast lets any Throwable, including checked ones, escape without a throws
     * clause. The method never returns, and its RuntimeException return type lets callers write
     * throw rethrow(th) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fetches one restaurant by the extref from handleRestaurantResponse. onPreExecute may cancel
     * the task, loadStore runs on the background thread, and onPostExecute or onCancelled clears
     * storeTask and then either closes the loader or hands off to openStore.
     */
    class FavoriteStoreTask extends AsyncTask<Void, Void, Object> {
        private String extRef;

        @Override
        protected Object doInBackground(Void... voidArr) {
            // Returns loadStore's result, which is either the fetched object or the caught
            // Exception.
            return loadStore(voidArr);
        }

        FavoriteStoreTask(String str) {
            this.extRef = str;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                FavoriteStoreActivity activity = FavoriteStoreActivity.this;
                boolean available;
                try {
                    Object[] args = {activity};
                    int classKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45;
                    char keyChar = (char) View.resolveSize(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    // A false result from this static check calls ComponentActivity$3(Context) and
                    // cancels the task. By AsyncTask's contract, onCancelled then runs instead of
                    // onPostExecute.
                    available = (Boolean) ((Class) ClassResolver.resolve(classKey, keyChar,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!available) {
                    FavoriteStoreActivity sameActivity = FavoriteStoreActivity.this;
                    try {
                        Object[] args = {sameActivity};
                        ((Class) ClassResolver.resolve(45 - ExpandableListView.getPackedPositionType(0L),
                                (char) KeyEvent.getDeadChar(0, 0), 4 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Nothing was fetched, so the loader is closed and the store does not open.
            FavoriteStoreActivity.this.storeTask = null;
            FavoriteStoreActivity.this.dismissProgress();
        }

        protected Object loadStore(Void... voidArr) {
            try {
                // The OrderApi instance is read from a static field of a resolved class.
                // fetchRestaurant runs on the background thread with this activity and extRef.
                return ((OrderApi) ((Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 45,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)), 4 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .fetchRestaurant(FavoriteStoreActivity.this, this.extRef);
            } catch (Exception e) {
                // Exceptions are returned instead of thrown, so that onPostExecute on the main
                // thread can report them in a toast.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            // Clears the shared click flag for every result, as the basket reply handlers do.
            StoreListAdapter.clicked = false;
            if (obj instanceof Exception) {
                // A long toast shows the exception text. The loader is closed and the store does
                // not open.
                Toast.makeText(FavoriteStoreActivity.this, ((Exception) obj).toString(), Toast.LENGTH_LONG).show();
                FavoriteStoreActivity.this.storeTask = null;
                FavoriteStoreActivity.this.dismissProgress();
                return;
            }
            // Any result that is not an Exception must be a StoreInfo, or the cast throws
            // ClassCastException.
            FavoriteStoreActivity.this.store = (StoreInfo) obj;
            // Only a store with info is saved and opened. A null store or one without info clears
            // storeTask and closes the loader without opening the store.
            if (FavoriteStoreActivity.this.store != null && FavoriteStoreActivity.this.store.getId() != null) {
                // saveSelectedStore receives the store first. storeTask is cleared next because
                // openStore does nothing while it is set.
                FavoriteStoreActivity.this.saveSelectedStore(FavoriteStoreActivity.this.store);
                FavoriteStoreActivity.this.storeTask = null;
                FavoriteStoreActivity.this.openStore();
            } else {
                FavoriteStoreActivity.this.storeTask = null;
                FavoriteStoreActivity.this.dismissProgress();
            }
        }

        /**
         * Same unchecked rethrow as the outer class, used here by onPreExecute.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
