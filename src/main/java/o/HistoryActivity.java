/*
 * Loads transaction records for a date window and shows them in a RecyclerView with
 * pull-to-refresh, paging further back in time as the user scrolls. Before the screen is built,
 * attachBaseContext and onCreate run config, integrity and signature checks whose results are
 * cached in static fields for under two seconds. Each load is a LoadTask: onPreExecute checks
 * connectivity and shows a loading indicator, loadInBackground calls loadHistory on a repository
 * held in a static field, and onPostExecute sorts, filters and binds the result. The loadTask
 * field is non-null while a load is running, and onRefresh and onResume start a new load only when
 * it is null. The repository is written to the saved-instance Bundle and put back in onCreate.
 */
package o;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import app.CheckConfig;

public class HistoryActivity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Delta table read by decode; bytes are used one after another from the start index on, so
     * changing any entry changes every later character of a decoded name.
     */
    public static final byte[] ENCODED = new byte[]{86, 12, -86, 112, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int PERMISSION_REQUEST;
    /**
     * Set when a scroll-triggered load starts; cleared by onCancelled and by a result with
     * transactions in onPostExecute.
     */
    boolean isLoading;
    boolean isReady;
    /**
     * Together with isReady this picks the loading indicator: when both are true the shared dialog
     * is shown and dismissed, otherwise a ProgressDialog is created for each load.
     */
    boolean isTablet;
    /**
     * Non-null from the moment a LoadTask is executed until it ends through onPostExecute,
     * dismissLoading or onCancelled; onRefresh and onResume start a new load only while it is
     * null.
     */
    private AsyncTask<?, ?, ?> loadTask;
    /**
     * Paging limit read from the third entry of history_period; the scroll listener starts no more
     * loads once monthOffset is greater than it.
     */
    int maxMonths;
    /**
     * How many periods the next scroll-triggered load steps back; starts at 1, is reset to 1 by
     * onRefresh and onResume, and goes up by one after each result that has transactions.
     */
    int monthOffset;
    public ProgressDialog progressDialog;
    /**
     * Pull-to-refresh wrapped around the empty view; it is enabled only while the empty view is
     * shown, so a retry can start from there.
     */
    SwipeRefreshLayout secondaryRefresh;
    /**
     * Position of the last list item when a page was requested; onPostExecute scrolls back to it
     * after swapping in the new adapter.
     */
    int selectedIndex;
    /**
     * Start date for offset 1, computed once in onCreate; refresh and resume reuse it and
     * therefore always reload the first period.
     */
    String startDate;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView recyclerView;
    TransactionAdapter adapter;
    RelativeLayout emptyView;
    /**
     * Latest TransactionSource delivered by onPostExecute; its transaction list is replaced by the
     * sorted, filtered list before it is bound.
     */
    TransactionSource records;
    Dialog dialog;
    TextView emptyLabel;
    TextView labelText;

    // Rebuilds an obfuscated name from the delta table in ENCODED
    private static String decode(int n, short s, short s2) {
        // The output has 8 * n + 18 characters, so n = 1 gives 26. The first character is 99 - 2 *
        // s, and each later one is the previous value plus the next table byte minus 7, cut to a
        // byte. index is incremented before each read, so the first delta used is table[28 - 25 *
        // s2 + 1].
        int value = 99 - s * 2;
        int index = 28 - s2 * 25;
        int length = 8 * n + 18;
        byte[] table = ENCODED;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index + value - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xFF, so no charset is involved.
                return new String(out, 0);
            }
            byte delta = table[index];
            pos++;
            value = value + delta - 7;
        }
    }

    static {
        PERMISSION_REQUEST = 206;
    }

    /**
     * loadTask starts null, so nothing blocks the first load that onCreate starts.
     */
    public HistoryActivity() {
        this.isLoading = false;
        this.monthOffset = 1;
        this.loadTask = null;
    }

    /**
     * Runs the config check before the context is attached. A result younger than 1863 ms is
     * reused from ConfigCacheStore; otherwise a new one is computed from the application context,
     * this activity's hashCode, 32 and a CheckConfig, then stored with its time. When the context
     * or its application context is null, the check is skipped and the context is attached
     * directly.
     */
    @Override
    public void attachBaseContext(Context context) {
        IntegrityResult result;
        if (ConfigCacheStore.historyActivityCheckTime != -1L && (long) 1863 + ConfigCacheStore.historyActivityCheckTime >= SystemClock.elapsedRealtime()) {
            result = ConfigCacheStore.historyActivityResult;
        } else {
            Context context2 = context != null ? context.getApplicationContext() : context;
            if (context2 == null) {
                super.attachBaseContext(context);
                return;
            }
            int n = this.hashCode();
            result = ConfigCacheStore.run(context2, n, 32, new CheckConfig(-965922945));
            ConfigCacheStore.historyActivityResult = result;
            ConfigCacheStore.historyActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int n = result.getExpected();
        int n2 = result.getActual();
        if (n2 != n) {
            new IntegrityViolation(n2, n, ViolationType.CONFIG);
            // The divisor (n2 - 1) * n2 % 2 is the parity of a product of two consecutive ints,
            // which stays even even after int overflow, so it is 0 and the division throws
            // ArithmeticException before makeText runs; super.attachBaseContext is then never
            // reached.
            Toast.makeText((Context) null, n2 / ((n2 - 1) * n2 % 2), 0).show();
        }
        super.attachBaseContext(context);
    }

    /**
     * Builds the date from the current monthOffset, unlike refresh and resume, which reuse
     * startDate; the scroll listener uses it for paging.
     */
    private void startLoad() {
        String string = this.dateStringFor(this.monthOffset);
        this.loadTask = new LoadTask(string).execute(new Void[0]);
    }

    /**
     * Closes whichever indicator onPreExecute chose and clears loadTask so the next refresh or
     * resume can start a load. The ProgressDialog reference is nulled so onPreExecute creates a
     * fresh one next time.
     */
    public void dismissLoading() {
        if (this.isTablet && this.isReady) {
            this.dialog.dismiss();
        } else if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
        this.loadTask = null;
    }

    /**
     * history_period holds a unit word, an amount and the paging limit. For a unit containing
     * "month" the date moves back n * amount months, so amount 3 and n 2 give six months before
     * today; for "year", or any other unit, which is treated as days, n is ignored and the date
     * moves back amount years or days. The result is formatted yyyy-MM-dd in the default time
     * zone.
     */
    private String dateStringFor(int n) {
        Calendar calendar = Calendar.getInstance();
        String[] stringArray = this.getResources().getStringArray(R.array.history_period);
        if (stringArray[0].contains("month")) {
            calendar.add(Calendar.MONTH, -(n * Integer.parseInt(stringArray[1])));
        } else if (stringArray[0].contains("year")) {
            calendar.add(Calendar.YEAR, -Integer.parseInt(stringArray[1]));
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(stringArray[1]));
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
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

    /**
     * Resets DrawerActivity's selected position to -1 after the normal back handling, as the back
     * button listener in onCreate also does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        selectedPosition = -1;
    }

    /**
     * Two checks run before super.onCreate; each reuses a cached result younger than its window,
     * 1930 ms and 1977 ms, and otherwise computes and caches a new one. A check whose application
     * context cannot be found is skipped through its labelled break. The whole body is wrapped so
     * that any Throwable, including the checked causes rethrown from reflective calls, leaves
     * through sneakyThrow unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity check, cached for a short time
            long appCheckTime = IntegrityCheck.lastCheckTime;
            appCheck:
            {
                IntegrityResult appResult;
                if (appCheckTime != -1L && appCheckTime + 1930L >= SystemClock.elapsedRealtime()) {
                    appResult = IntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // With no base context, the context comes from a static no-argument method
                        // of a class whose names are produced by decode, using ENCODED[8] as the
                        // key for the class and that key minus one for the method.
                        byte classKey = ENCODED[8];
                        Class<?> holder = Class.forName(decode(classKey, classKey, classKey));
                        byte methodKey = (byte) (ENCODED[8] - 1);
                        baseContext = (Context) holder.getMethod(decode(methodKey, methodKey, methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    appResult = IntegrityCheck.run(baseContext, hashCode());
                    IntegrityCheck.cachedResult = appResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = appResult.getExpected();
                int actual = appResult.getActual();
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, ViolationType.INTEGRITY);
                    // Every int product actual * (actual - 1) is even, so the index actual *
                    // lastIndex % 2 - 1 is -1 and the read throws; with actual 3 the index is 3 *
                    // 2 % 2 - 1 = -1. A zero or negative actual fails earlier, at the array size
                    // or at values[lastIndex].
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Signature check, cached for a short time
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            signatureCheck:
            {
                IntegrityResult signatureResult;
                if (signatureCheckTime != -1L && signatureCheckTime + 1977L >= SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = ENCODED[8];
                        Class<?> holder = Class.forName(decode(classKey, classKey, classKey));
                        byte methodKey = (byte) (ENCODED[8] - 1);
                        baseContext = (Context) holder.getMethod(decode(methodKey, methodKey, methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    signatureResult = SignatureCheck.run(baseContext, hashCode(), 4);
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.getExpected();
                int actual = signatureResult.getActual();
                if (actual != expected) {
                    // On a signature mismatch the result's two values are handed to the violation
                    // along with expected and actual.
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.getFirstValue());
                    details.add(signatureResult.getSecondValue());
                    new IntegrityViolation(actual, expected, ViolationType.SIGNATURE, details);
                    // As in the integrity branch, the index below is -1 for every positive actual,
                    // so the read throws before makeText runs.
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            super.onCreate(bundle);
            // The repository saved by onSaveInstanceState is written back into a static field
            // named setHideOnContentScrollEnabled of a class from ClassResolver.resolve;
            // loadInBackground reads a field of that name and makes no request while it is null.
            if (bundle != null && bundle.containsKey(BundleKeys.REPOSITORY_KEY)) {
                HistoryRepository repository = (HistoryRepository) bundle.getSerializable(BundleKeys.REPOSITORY_KEY);
                int n = 93 - AndroidCharacter.getMirror('0');
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(n,
                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getField("setHideOnContentScrollEnabled").set(null, repository);
            }
            LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService("layout_inflater");
            View view = layoutInflater.inflate(R.layout.history_content, null, false);
            Intent intent = this.getIntent();
            // The intent's "title" extra, when present, replaces the default history_title
            // heading.
            if (intent.getStringExtra("title") != null) {
                this.titleText.setText((CharSequence) intent.getStringExtra("title"));
            } else {
                this.titleText.setText((CharSequence) this.getResources().getString(R.string.history_title));
            }
            this.contentFrame.addView(view, 0);
            this.menuButton.setVisibility(View.GONE);
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.backButton.setVisibility(View.VISIBLE);
            if (this.getActionBar() != null) {
                this.getActionBar().setBackgroundDrawable((Drawable) new ColorDrawable(this.getResources().getColor(R.color.action_bar)));
            }
            this.recyclerView = (RecyclerView) this.findViewById(R.id.history_list);
            this.swipeRefresh = (SwipeRefreshLayout) this.findViewById(R.id.swipe_refresh);
            ImageView imageView = (ImageView) this.findViewById(R.id.empty_image);
            this.emptyView = (RelativeLayout) this.findViewById(R.id.empty_layout);
            boolean bl;
            // A static read(Activity) method on a resolved class decides isReady. Method.invoke
            // wraps a failure of the called method in InvocationTargetException; the catch
            // rethrows its cause, when there is one, so the real failure reaches the outer
            // sneakyThrow.
            try {
                Object[] objectArray = new Object[]{this};
                bl = (Boolean) ((Class) ClassResolver.resolve(44 - ImageFormat.getBitsPerPixel(0), (char) TextUtils.indexOf("", "", 0), 4 - ExpandableListView.getPackedPositionType(0L))).getMethod("read", Activity.class).invoke(null, objectArray);
            } catch (Throwable throwable) {
                Throwable throwable2 = throwable.getCause();
                if (throwable2 != null) {
                    throw throwable2;
                }
                throw throwable;
            }
            this.isReady = bl;
            this.isTablet = this.getResources().getBoolean(R.bool.is_tablet);
            Dialog dialog;
            // The dialog used as the indicator in the tablet case comes from another static
            // factory on a resolved class that takes this activity as its Context.
            try {
                Object[] objectArray = new Object[]{this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 45, (char) (48 - AndroidCharacter.getMirror('0')), 3 - MotionEvent.axisFromString(""))).getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, objectArray);
            } catch (Throwable throwable) {
                Throwable throwable3 = throwable.getCause();
                if (throwable3 != null) {
                    throw throwable3;
                }
                throw throwable;
            }
            this.dialog = dialog;
            // The empty-state image becomes a square half the screen width wide.
            int n = (int) (0.5 * screenWidth);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = n;
            layoutParams.height = n;
            imageView.setLayoutParams(layoutParams);
            this.secondaryRefresh = (SwipeRefreshLayout) this.findViewById(R.id.empty_refresh);
            this.emptyLabel = (TextView) this.findViewById(R.id.empty_text);
            this.labelText = (TextView) this.findViewById(R.id.header);
            this.swipeRefresh.setOnRefreshListener(this);
            this.secondaryRefresh.setOnRefreshListener(this);
            this.swipeRefresh.setEnabled(true);
            this.recyclerView.addItemDecoration(new DividerDecoration(this));
            // parseInt throws NumberFormatException if the third history_period entry is not a
            // number, and the outer catch passes that on unchanged.
            this.maxMonths = Integer.parseInt(this.getResources().getStringArray(R.array.history_period)[2]);
            // startDate is taken while monthOffset is still 1, so it always names the first
            // period.
            this.startDate = this.dateStringFor(this.monthOffset);
            this.backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DrawerActivity.selectedPosition = -1;
                    String packageName = HistoryActivity.this.getPackageName();
                    Intent homeIntent = new Intent(packageName + ".HomeActivity");
                    homeIntent.putExtra("IsNeedToClearAdapterObject", true);
                    HistoryActivity.this.startActivity(homeIntent);
                }
            });

            // Because loadTask is set here, the null check in onResume, which runs after onCreate,
            // starts no second load on first launch.
            this.loadTask = new LoadTask(this.startDate).execute(new Void[0]);
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView list, int state) {
                    super.onScrollStateChanged(list, state);
                    if (HistoryActivity.this.recyclerView.getAdapter().getItemCount() == 0) {
                        return;
                    }
                    int itemCount = HistoryActivity.this.recyclerView.getAdapter().getItemCount();
                    LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
                    int lastVisible = layoutManager.findLastVisibleItemPosition();
                    // Load the next period once the list is scrolled to its end
                    if (HistoryActivity.this.monthOffset > HistoryActivity.this.maxMonths || state != 0 || lastVisible < itemCount - 1) {
                        return;
                    }
                    // The last position is kept so onPostExecute can scroll back to it after
                    // replacing the adapter.
                    HistoryActivity.this.selectedIndex = itemCount - 1;
                    HistoryActivity.this.isLoading = true;
                    HistoryActivity.this.startLoad();
                }

                @Override
                public void onScrolled(RecyclerView list, int dx, int dy) {
                    super.onScrolled(list, dx, dy);
                }
            });
            // The asset is opened first only to see whether it exists; a missing file throws
            // IOException, which is printed, and the title and header keep their default
            // typefaces.
            String fontPath = this.getResources().getString(R.string.font_path);
            AssetManager assetManager = this.getResources().getAssets();
            if (!TextUtils.isEmpty((CharSequence) fontPath)) {
                try {
                    InputStream fontStream = assetManager.open(fontPath);
                    if (fontStream != null) {
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), fontPath);
                        this.titleText.setTypeface(typeface);
                        this.labelText.setTypeface(typeface);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        this.swipeRefresh.setRefreshing(true);
        if (this.loadTask == null) {
            this.monthOffset = 1;
            this.loadTask = new LoadTask(this.startDate).execute(new Void[0]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.loadTask == null) {
            this.monthOffset = 1;
            this.loadTask = new LoadTask(this.startDate).execute(new Void[0]);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            int n = 45 - TextUtils.getTrimmedLength("");
            char c = (char) (1 + TextUtils.lastIndexOf("", '0', 0, 0));
            int n2 = 5 + ExpandableListView.getPackedPositionChild(0L);
            bundle.putSerializable(BundleKeys.REPOSITORY_KEY, (Serializable) ((Class) ClassResolver.resolve(n, c, n2)).getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(bundle);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Loads one period from the repository on AsyncTask's worker thread, and its main-thread
     * callbacks write back into the activity's fields, including clearing loadTask when it ends.
     * Each instance keeps the start date it was built with, so later changes to monthOffset do not
     * affect a running load.
     */
    class LoadTask
    extends AsyncTask<Void, Void, Object> {
        final HistoryActivity activity;
        TransactionSource result;
        String startDate;

        LoadTask(String string) {
            this.activity = HistoryActivity.this;
            this.result = new TransactionSource();
            this.startDate = string;
        }

        @Override
        protected Object doInBackground(Void[] objectArray) {
            return this.loadInBackground(objectArray);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            this.activity.secondaryRefresh.setRefreshing(false);
            if (this.activity.swipeRefresh.isRefreshing()) {
                this.activity.swipeRefresh.setRefreshing(false);
            }
            if (this.activity.isTablet && this.activity.isReady) {
                this.activity.dialog.dismiss();
            } else if (this.activity.progressDialog != null) {
                if (this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.dismiss();
                }
                this.activity.progressDialog = null;
            }
            this.activity.isLoading = false;
            this.activity.loadTask = null;
        }

        @Override
        protected void onPostExecute(Object object) {
            int n;
            super.onPostExecute(object);
            if (this.activity.isTablet && this.activity.isReady) {
                this.activity.dialog.dismiss();
            } else if (this.activity.progressDialog != null) {
                if (this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.dismiss();
                }
                this.activity.progressDialog = null;
            }
            // The refresh spinners are stopped first. The failure paths return through
            // dismissLoading, which clears loadTask.
            if (this.activity.swipeRefresh.isRefreshing()) {
                this.activity.swipeRefresh.setRefreshing(false);
            }
            this.activity.secondaryRefresh.setRefreshing(false);
            if (object instanceof IOException) {
                this.activity.dismissLoading();
                return;
            }
            if (object instanceof ServiceException) {
                this.activity.dismissLoading();
            } else if (object instanceof Exception) {
                this.activity.dismissLoading();
            }
            // For an ErrorResult the indicator is dismissed and the records and views stay as they
            // were.
            if (object instanceof ErrorResult) {
                this.activity.dismissLoading();
                return;
            }
            if (this.activity.swipeRefresh.isRefreshing()) {
                this.activity.swipeRefresh.setRefreshing(false);
            }
            // Clearing loadTask lets the next onRefresh or onResume start a new load.
            this.activity.loadTask = null;
            if (object == null) return;
            try {
                this.activity.records = (TransactionSource) object;
                if (this.activity.records != null && this.activity.records.getTransactions().size() > 0) {
                    this.activity.secondaryRefresh.setVisibility(View.GONE);
                    this.activity.swipeRefresh.setVisibility(View.VISIBLE);
                    this.activity.emptyLabel.setVisibility(View.GONE);
                    this.activity.emptyView.setVisibility(View.GONE);
                    this.activity.recyclerView.setVisibility(View.VISIBLE);
                    this.activity.secondaryRefresh.setEnabled(false);
                    this.activity.swipeRefresh.setEnabled(true);
                    List<WalletTransaction> list = this.activity.records.getTransactions();
                    // Sorting runs before filtering, so the kept transactions stay in comparator
                    // order; a transaction is dropped when its entries list is null or empty.
                    Collections.sort(list, new HistoryItemComparator());
                    ArrayList<WalletTransaction> arrayList = new ArrayList<WalletTransaction>();
                    for (n = 0; n < list.size(); ++n) {
                        if (list.get(n).getEntries() == null) continue;
                        if (list.get(n).getEntries().size() <= 0) continue;
                        arrayList.add(list.get(n));
                    }
                    this.activity.records.setTransactions(arrayList);
                    // Maps each wallet code to its name for the adapter; when two wallets share a
                    // code, the later one's name is kept.
                    HashMap hashMap = new HashMap();
                    for (n = 0; n < this.activity.records.getWalletInfo().size(); ++n) {
                        hashMap.put(this.activity.records.getWalletInfo().get(n).getWalletCode(), this.activity.records.getWalletInfo().get(n).getName());
                    }
                    // On the first period the layout manager and adapter are built fresh. A later
                    // period also builds a new adapter from this result and scrolls to
                    // selectedIndex before attaching it.
                    if (this.activity.monthOffset == 1) {
                        if (arrayList.size() > 0) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity.getApplicationContext());
                            this.activity.recyclerView.setLayoutManager(linearLayoutManager);
                            this.activity.adapter = new TransactionAdapter(this.activity.getApplicationContext(), this.activity.records, hashMap);
                            this.activity.recyclerView.addItemDecoration(new DividerDecoration(this.activity.getApplicationContext()));
                            this.activity.recyclerView.setAdapter(this.activity.adapter);
                            this.activity.adapter.refresh();
                        } else {
                            // When every transaction is dropped by the filter, the empty view and
                            // its own refresh take the list's place.
                            this.activity.swipeRefresh.setVisibility(View.GONE);
                            this.activity.swipeRefresh.setEnabled(false);
                            this.activity.secondaryRefresh.setEnabled(true);
                            this.activity.emptyView.setVisibility(View.VISIBLE);
                        }
                    } else if (arrayList.size() > 0) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity.getApplicationContext());
                        this.activity.recyclerView.setLayoutManager(linearLayoutManager);
                        HistoryActivity historyActivity = this.activity;
                        Context context = this.activity.getApplicationContext();
                        TransactionSource historyResult = this.activity.records;
                        historyActivity.adapter = new TransactionAdapter(context, historyResult, hashMap);
                        this.activity.recyclerView.scrollToPosition(this.activity.selectedIndex);
                        this.activity.recyclerView.setAdapter(this.activity.adapter);
                        this.activity.adapter.refresh();
                    } else {
                        this.activity.swipeRefresh.setVisibility(View.GONE);
                        this.activity.swipeRefresh.setEnabled(false);
                        this.activity.secondaryRefresh.setEnabled(true);
                        this.activity.emptyView.setVisibility(View.VISIBLE);
                    }
                    this.activity.isLoading = false;
                    // monthOffset advances only when the result had transactions; the next
                    // scroll-triggered load then asks for one more period back.
                    this.activity.monthOffset++;
                } else {
                    this.activity.swipeRefresh.setVisibility(View.GONE);
                    this.activity.swipeRefresh.setEnabled(false);
                    this.activity.secondaryRefresh.setEnabled(true);
                    this.activity.emptyView.setVisibility(View.VISIBLE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = this.activity.getApplicationContext();
                boolean available;
                try {
                    Object[] objectArray = new Object[]{applicationContext};
                    available = (Boolean) ((Class) ClassResolver.resolve(45 - (android.os.Process.myPid() >> 22), (char) Drawable.resolveOpacity(0, 0), 4 - Color.red(0))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, objectArray);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                if (!available) {
                    HistoryActivity historyActivity = this.activity;
                    String message = historyActivity.getResources().getString(R.string.no_connection);
                    try {
                        Object[] objectArray = new Object[3];
                        objectArray[2] = true;
                        objectArray[1] = message;
                        objectArray[0] = historyActivity;
                        ((Class) ClassResolver.resolve(45 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 4)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, objectArray);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    this.cancel(true);
                    return;
                }
                // No dialog is shown while the pull-to-refresh spinner is running, so a refresh
                // shows only the spinner; a ProgressDialog that already exists is left in place.
                if (this.activity.isTablet && this.activity.isReady && !this.activity.swipeRefresh.isRefreshing()) {
                    this.activity.dialog.show();
                } else if (this.activity.progressDialog == null && !this.activity.swipeRefresh.isRefreshing()) {
                    HistoryActivity historyActivity = this.activity;
                    int titleRes = R.string.loading;
                    int messageRes = R.string.loading;
                    ProgressDialog loadingDialog;
                    try {
                        Object[] objectArray = new Object[4];
                        objectArray[3] = this;
                        objectArray[2] = messageRes;
                        objectArray[1] = titleRes;
                        objectArray[0] = historyActivity;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The ProgressDialog comes from a static factory on a resolved class given
                        // the activity, the loading string as title and message, and this task.
                        loadingDialog = (ProgressDialog) ((Class) ClassResolver.resolve(44 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (-1 - TextUtils.lastIndexOf("", '0')), 4 - View.MeasureSpec.getSize(0))).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, objectArray);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    historyActivity.progressDialog = loadingDialog;
                    this.activity.progressDialog.show();
                    // setCancelable(false) keeps back presses from closing the dialog while the
                    // load runs.
                    this.activity.progressDialog.setCancelable(false);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Runs on a worker thread. When a static field named setHideOnContentScrollEnabled on a
         * resolved class holds a repository, its loadHistory is called with the application
         * context and this task's start date. Exceptions are returned rather than thrown, so
         * onPostExecute can pick its path by the result's type on the main thread.
         */
        protected Object loadInBackground(Void... params) {
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                int classIndex = 46 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
                char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int classVariant = 4 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1));
                // When the static field is null, no request is made. The empty TransactionSource
                // created in the constructor is returned instead.
                boolean hasRepository = ((Class) ClassResolver.resolve(classIndex, classKey, classVariant)).getField("setHideOnContentScrollEnabled").get(null) != null;
                if (hasRepository) {
                    this.result = ((HistoryRepository) ((Class) ClassResolver.resolve(45 - Color.argb(0, 0, 0, 0), (char) (TextUtils.lastIndexOf("", '0') + 1), 3 - TextUtils.indexOf("", '0', 0, 0))).getField("setHideOnContentScrollEnabled").get(null)).loadHistory(this.activity.getApplicationContext(), this.startDate);
                }
            } catch (ServiceException serviceException) {
                return serviceException;
            } catch (Exception exception) {
                return exception;
            }
            return this.result;
        }

        // Rethrows a checked throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
