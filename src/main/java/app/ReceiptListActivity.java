/*
 * Screen that lists a user's completed receipts and opens a chosen one in EmailReceiptActivity.
 * attachBaseContext and then onCreate each run cached integrity checks before the usual setup; a
 * mismatch ends in a deliberate crash. onCreate inflates the layout into the drawer base's content
 * frame and starts LoadReceiptsTask. That task fills the shared items list and builds the adapter.
 * openReceipt starts OpenReceiptTask, which fetches one receipt by payment code and passes it on.
 * Both tasks ask a reflectively resolved class whether to proceed, and cancel themselves with a
 * message if not.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import o.ClassResolver;
import o.IntegrityResult;
import o.ResultCache;
import o.CertificateCache;
import o.PasswordCache;
import o.CheckFailure;
import o.CheckKind;
import o.DrawerActivity;
import o.ApiException;

public class ReceiptListActivity extends DrawerActivity implements View.OnClickListener {
    public static final int REQUEST_CODE;
    /**
     * Key table read only by decode, which consumes it as a run of per-character steps starting at
     * index keyOffset * 25 + 4.
     */
    public static final byte[] KEY_BYTES = {19, 65, -25, -35, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    /**
     * Shared with the adapter built in LoadReceiptsTask.onPostExecute; that method clears and
     * refills it in place rather than replacing it.
     */
    ArrayList<ReceiptItem> items = new ArrayList<>();

    private ReceiptRecyclerView recyclerView;

    private TextView emptyText;

    private ImageView emptyImage;
    /**
     * Copied from the inherited screenHeight in onCreate and handed to the adapter together with
     * horizontalPadding.
     */
    int itemType;

    /**
     * Copied from the inherited screenWidth; sets the list's side padding and is also passed to
     * the adapter.
     */
    int horizontalPadding;
    /**
     * Holds the last receipt fetched by OpenReceiptTask; it is null when that fetch failed.
     */
    o.ReceiptNumber receipt;

    static {
        REQUEST_CODE = 68;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // A stored time of -1 means "never checked". Otherwise a result younger than 1888 ms
            // is reused: stored 10000 with now 11500 gives 11888 >= 11500, so it is reused; at now
            // 12000 the check runs again.
            long lastResultCheck = ResultCache.lastCheckTime;
            resultCheck: {
                IntegrityResult method;
                if (lastResultCheck != -1L && lastResultCheck + 1888L >= SystemClock.elapsedRealtime()) {
                    method = ResultCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Falls back to a context fetched through a static method found by reflection
                    // when the activity has no base context yet.
                    if (baseContext == null) {
                        // context resolved by reflection
                        byte classArg = (byte) (KEY_BYTES[8] + 1);
                        Class<?> holder = Class.forName(decode(classArg, classArg, classArg));
                        byte methodArg = (byte) -KEY_BYTES[8];
                        baseContext = (Context) holder.getMethod(decode(methodArg, methodArg, methodArg)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the labeled break skips the comparison below, so no
                    // failure is raised on this path.
                    if (baseContext == null) {
                        break resultCheck;
                    }
                    method = ResultCache.check(baseContext, hashCode());
                    // Result and timestamp are stored together so that calls inside the window,
                    // from any instance, share this outcome.
                    ResultCache.cachedResult = method;
                    ResultCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = method.getExpected();
                int actual = method.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.RESULT);
                    // fails on purpose when the values differ
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            long lastCertificateCheck = CertificateCache.lastCheckTime;
            certificateCheck: {
                IntegrityResult certificate;
                // Same caching scheme as the check above, with a 1879 ms window and its own cache.
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1879L >= SystemClock.elapsedRealtime()) {
                    certificate = CertificateCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // context resolved by reflection
                        byte classArg = (byte) (KEY_BYTES[8] + 1);
                        Class<?> holder = Class.forName(decode(classArg, classArg, classArg));
                        byte methodArg = (byte) -KEY_BYTES[8];
                        baseContext = (Context) holder.getMethod(decode(methodArg, methodArg, methodArg)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificate = CertificateCache.check(baseContext, hashCode(), 4);
                    CertificateCache.cachedResult = certificate;
                    CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = certificate.getExpected();
                int actual = certificate.getActual();
                if (actual != expected) {
                    // On a certificate mismatch the two detail strings are handed to the failure
                    // record as well.
                    List<String> list = new ArrayList<>();
                    list.add(certificate.getDetail());
                    list.add(certificate.getExtraDetail());
                    new CheckFailure(actual, expected, CheckKind.CERTIFICATE, list);
                    // fails on purpose when the values differ
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // The drawer base is set up only after both checks pass, and the inherited screen
            // sizes are read only after it.
            super.onCreate(savedInstanceState);
            this.itemType = screenHeight;
            this.horizontalPadding = screenWidth;
            // Order matters: initViews finds recyclerView and the text and image views that
            // setupRecyclerView and the load task use, and backButton is configured before
            // setListeners attaches to it.
            initViews();
            setupRecyclerView();
            setListeners();
            loadReceipts();
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked ones included, without wrapping.
            throw rethrow(thrown);
        }
    }

    private void initViews() {
        View content = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.activity_receipt_list, null, false);
        // Inserted at index 0 so it sits beneath any views the content frame already holds.
        this.contentFrame.addView(content, 0);
        this.menuButton.setVisibility(View.GONE);
        // The menu button is hidden and the back
        // button shown.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.backButton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // An optional "title" extra overrides the default receipts title.
        if (intent.getStringExtra("title") != null) {
            this.titleText.setText(intent.getStringExtra("title"));
        } else {
            this.titleText.setText(getResources().getString(R.string.receipts_title));
        }
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));
        }
        this.recyclerView = (ReceiptRecyclerView) findViewById(R.id.receipt_list);
        this.emptyText = (TextView) findViewById(R.id.empty_text);
        this.emptyImage = (ImageView) findViewById(R.id.empty_image);
        this.titleText.setTypeface(this.primaryTypeface);
        this.emptyText.setTypeface(this.primaryTypeface);
    }

    private void setupRecyclerView() {
        // Side padding is 3.49% of the screen width, truncated: a width of 1080 gives 37.692, so
        // 37 px on each side.
        int margin = (int) (((double) this.horizontalPadding) * 0.0349d);
        this.recyclerView.setPadding(margin, 0, margin, 0);
        this.recyclerView.addDivider(new DividerItemDecoration(this, R.drawable.list_divider));
    }

    private void loadReceipts() {
        // Runs on AsyncTask's default executor; results reach the views in onPostExecute on the
        // main thread.
        new LoadReceiptsTask().execute(new Void[0]);
    }

    private void setListeners() {
        this.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // The back button first calls a static method, found by reflection, with this
            // activity, and only closes the screen once that call returns normally.
            if (v == this.backButton) {
                // handled by a class loaded by reflection
                try {
                    Object[] args = {this};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            MotionEvent.axisFromString("") + 5))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the called method; rethrowing the cause
                    // surfaces the real error rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches the completed-receipts JSON off the main thread and switches the screen between the
     * list and the empty state.
     */
    class LoadReceiptsTask extends AsyncTask<Void, Void, Object> {
        /**
         * Set from the response's "completed" array; it stays null when that key is missing or
         * invalid.
         */
        JSONArray completed = null;
        JSONObject response = null;

        private LoadReceiptsTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = ReceiptListActivity.this.getApplicationContext();
                boolean allowed;
                // checked by a class loaded by reflection
                try {
                    Object[] args = {applicationContext};
                    int first = 45 - (android.os.Process.myTid() >> 22);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    allowed = (Boolean) ((Class) ClassResolver.resolve(first,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the reflective check says no, the no_connection message is shown through a
                // reflective "write" call and the task is cancelled. doInBackground then sees
                // isCancelled and makes no request, and onCancelled runs instead of onPostExecute.
                if (!allowed) {
                    ReceiptListActivity activity = ReceiptListActivity.this;
                    String message = activity.getResources().getString(R.string.no_connection);
                    try {
                        Object[] args = {activity, message, true};
                        ((Class) ClassResolver.resolve(44 - ImageFormat.getBitsPerPixel(0),
                                (char) TextUtils.getTrimmedLength(""), 4 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // The progress dialog is not shown while the activity is finishing.
                if (ReceiptListActivity.this.progressEnabled && !ReceiptListActivity.this.isFinishing()) {
                    ReceiptListActivity.this.progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // The dialog is dismissed only when it could have been shown and the screen is still
            // visible.
            if (ReceiptListActivity.this.activityVisible && ReceiptListActivity.this.progressEnabled) {
                ReceiptListActivity.this.progressDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                if (false) {
                    throw (ApiException) null;
                }
                if (!isCancelled()) {
                    // The API client is read from a static field of a class resolved at runtime,
                    // and is asked for the completed receipts for this activity.
                    this.response = ((ApiClient) ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 46,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .fetchCompletedReceipts(ReceiptListActivity.this);
                }
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            } catch (ApiException apiException) {
                apiException.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this.response;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            if (ReceiptListActivity.this.activityVisible && ReceiptListActivity.this.progressEnabled) {
                ReceiptListActivity.this.progressDialog.dismiss();
            }
            // Three cases end in the empty state: a null response, a response without a readable
            // "completed" array, and an empty array. Only a non-empty array shows the list.
            if (object != null) {
                this.response = (JSONObject) object;
                try {
                    this.completed = this.response.getJSONArray("completed");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (this.completed == null) {
                    ReceiptListActivity.this.showEmptyState();
                } else if (this.completed.length() == 0) {
                    ReceiptListActivity.this.showEmptyState();
                } else {
                    ReceiptListActivity.this.recyclerView.setVisibility(View.VISIBLE);
                    ReceiptListActivity.this.emptyText.setVisibility(View.GONE);
                    ReceiptListActivity.this.emptyImage.setVisibility(View.GONE);
                    // The parser is given the whole response object, not just the "completed"
                    // array.
                    List<ReceiptItem> receipts = ReceiptParser.parse(this.response);
                    ReceiptListActivity.this.items.clear();
                    ReceiptListActivity.this.items.addAll(receipts);
                    ReceiptAdapter adapter = new ReceiptAdapter(ReceiptListActivity.this, ReceiptListActivity.this.items, ReceiptListActivity.this.itemType, ReceiptListActivity.this.horizontalPadding);
                    // A new layout manager and adapter are set on every successful load.
                    ReceiptListActivity.this.recyclerView.setLayoutManager(new LinearLayoutManager(ReceiptListActivity.this.getApplicationContext()));
                    ReceiptListActivity.this.recyclerView.setAdapter(adapter);
                }
            } else {
                ReceiptListActivity.this.showEmptyState();
            }
        }

        /**
         * Same unchecked rethrow as the activity's own, declared again for the inner class.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Reverse of the list case in onPostExecute: hides the list and shows the empty text and
     * image.
     */
    private void showEmptyState() {
        this.recyclerView.setVisibility(View.GONE);
        this.emptyText.setVisibility(View.VISIBLE);
        this.emptyImage.setVisibility(View.VISIBLE);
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds a string of 26 - lengthFactor * 8 characters, so a factor of 1 gives 18. The first
     * byte is start * 2 + 97. Each later byte is the previous value minus the next key byte minus
     * 7, reading the key from keyOffset * 25 + 4 onward, so an offset of 1 starts at index 29.
     * Each value is cut to its low 8 bits by the byte cast. The deprecated String(byte[], int)
     * constructor turns each byte into a char with a high byte of 0.
     */
    private static String decode(int lengthFactor, short start, byte keyOffset) {
        int value = start * 2 + 97;
        byte[] key = KEY_BYTES;
        int length = 26 - lengthFactor * 8;
        int keyIndex = keyOffset * 25 + 4;
        byte[] result = new byte[length];
        int index = length - 1;
        int i = 0;
        if (key == null) {
            keyIndex++;
            value = value + -index - 7;
        }
        // The loop stores a byte before testing for the end, so it always writes exactly length
        // bytes and reads length - 1 key bytes.
        while (true) {
            result[i] = (byte) value;
            if (i == index) {
                return new String(result, 0);
            }
            i++;
            byte step = key[keyIndex];
            keyIndex++;
            value = value + -step - 7;
        }
    }

    /**
     * Runs before onCreate, so this check comes ahead of the two there. It uses a 1935 ms cache
     * kept in per-activity fields of PasswordCache.
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        long lastPasswordCheck = PasswordCache.receiptListActivityCheckTime;
        IntegrityResult result;
        if (lastPasswordCheck != -1L && lastPasswordCheck + 1935L >= SystemClock.elapsedRealtime()) {
            result = PasswordCache.receiptListActivityResult;
        } else {
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = baseContext;
            }
            // Without an application context the check is skipped and the context is attached as
            // usual.
            if (applicationContext == null) {
                super.attachBaseContext(baseContext);
                return;
            }
            result = PasswordCache.check(applicationContext, hashCode(), 32, new CheckConfig(978293782));
            PasswordCache.receiptListActivityResult = result;
            PasswordCache.receiptListActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            new CheckFailure(actual, expected, CheckKind.PASSWORD);
            // divides by zero on purpose when the values differ
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // The base context is attached only after a matching result, or when the check was
        // skipped.
        super.attachBaseContext(baseContext);
    }

    /**
     * Starts a background fetch of one receipt; the date is not sent but is carried through to the
     * next screen.
     */
    public void openReceipt(ReceiptItem item) {
        String date = item.getDate();
        String paymentCode = item.getPaymentCode();
        new OpenReceiptTask(paymentCode, date).execute(new Void[0]);
    }

    /**
     * The caller's throw site infers T as an unchecked type, so any throwable, checked or not,
     * escapes unchanged. The RuntimeException return type lets callers write "throw rethrow(x)" to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fetches one receipt by payment code and either opens EmailReceiptActivity or shows a
     * load-error message.
     */
    class OpenReceiptTask extends AsyncTask<Void, Void, Object> {
        String paymentCode;
        String date;

        private OpenReceiptTask(String paymentCode, String date) {
            this.paymentCode = paymentCode;
            this.date = date;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = ReceiptListActivity.this.getApplicationContext();
                boolean allowed;
                // checked by a class loaded by reflection
                try {
                    Object[] args = {applicationContext};
                    // The same proceed-or-cancel gate as LoadReceiptsTask, with the same
                    // cancellation effects.
                    allowed = (Boolean) ((Class) ClassResolver.resolve(45 - View.MeasureSpec.getMode(0),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - Color.blue(0)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!allowed) {
                    ReceiptListActivity activity = ReceiptListActivity.this;
                    String message = activity.getResources().getString(R.string.no_connection);
                    try {
                        Object[] args = {activity, message, true};
                        ((Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 45,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                if (ReceiptListActivity.this.progressEnabled && !ReceiptListActivity.this.isFinishing()) {
                    ReceiptListActivity.this.progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (ReceiptListActivity.this.activityVisible && ReceiptListActivity.this.progressEnabled) {
                ReceiptListActivity.this.progressDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            o.ReceiptNumber result = null;
            try {
                if (!isCancelled()) {
                    // The API client comes from the same kind of reflectively read static field
                    // and is asked for the receipt matching paymentCode.
                    result = ((ApiClient) ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 45,
                            (char) KeyEvent.keyCodeFromString(""), TextUtils.getCapsMode("", 0, 0) + 4))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .fetchReceipt(ReceiptListActivity.this, this.paymentCode);
                }
            } catch (Exception e) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object object) {
            try {
                super.onPostExecute(object);
                if (ReceiptListActivity.this.activityVisible && ReceiptListActivity.this.progressEnabled) {
                    ReceiptListActivity.this.progressDialog.dismiss();
                }
                // Stored on the activity as well as used here, so it outlives this task.
                ReceiptListActivity.this.receipt = (o.ReceiptNumber) object;
                if (ReceiptListActivity.this.receipt != null) {
                    // EmailReceiptActivity receives the receipt under "check", along with the
                    // date and payment code.
                    Intent intent = new Intent(ReceiptListActivity.this, o.EmailReceiptActivity.class);
                    intent.putExtra("check", ReceiptListActivity.this.receipt);
                    intent.putExtra("date", this.date);
                    intent.putExtra("mobilePaymentCode", this.paymentCode);
                    ReceiptListActivity.this.startActivity(intent);
                } else {
                    // A failed fetch is reported through the same reflective "write" call, with
                    // the receipt_load_error text.
                    ReceiptListActivity activity = ReceiptListActivity.this;
                    String message = activity.getResources().getString(R.string.receipt_load_error);
                    try {
                        Object[] args = {activity, message, true};
                        ((Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 45,
                                (char) TextUtils.getCapsMode("", 0, 0), 4 - Color.blue(0)))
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

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
