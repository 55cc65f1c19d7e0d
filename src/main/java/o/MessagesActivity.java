/*
 * Shows a user's messages in a list and lets the user delete the selected ones, with both jobs run
 * as AsyncTasks that share the loadTask field. Before any of this, attachBaseContext and onCreate
 * run integrity checks. Their results are cached for about two seconds, and a mismatch files an
 * ErrorReport and then throws. setupViews inflates the layout and wires buttons chosen by boolean
 * resources. It then sets hasAccess, isDualPane and accessDialog, which decide which dialog each
 * task shows. The MessageApi used by the tasks lives in a static field named
 * setHideOnContentScrollEnabled on a reflectively loaded class; onSaveInstanceState saves it, and
 * onCreate and onActivityResult write it back.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

public class MessagesActivity extends Activity {
    /**
     * Key stream read only by decodeString, which starts at an offset derived from its start
     * argument and moves forward one byte for each output byte after the first, so changing one
     * byte here changes every later decoded character.
     */
    public static final byte[] KEY_BYTES = {
            0x6, 0x0f, 0x2d, 0x48, 0x14, (byte) 0xfd, 0x15, 0x04, 0x01, 0x02, (byte) 0xd1, 0x3a, 0x16, 0x07, (byte) 0xc5, 0x1a, 0x29, 0x18, (byte) 0xfc, 0x14, (byte) 0xfa, 0x12, 0x0c, (byte) 0xe2, 0x1b, 0x11, (byte) 0xfa, 0x03, 0x0a, 0x19, 0x04, 0x07, (byte) 0xfa, 0x10, 0x0d, (byte) 0xd4, 0x36, 0x07, 0x03, 0x04, 0x01, 0x05, 0x1a, (byte) 0xfc, 0x0d, 0x06
    };
    public static final int REQUEST_CODE = 203;
    /**
     * Both are set at the end of setupViews; when both are true, the load and delete tasks show
     * and dismiss the shared accessDialog instead of building their own ProgressDialog.
     */
    boolean hasAccess, isDualPane;
    /**
     * Built once in setupViews and reused by every task run, so tasks only show and dismiss it and
     * never recreate it.
     */
    Dialog accessDialog;
    /**
     * Taken from the "username" intent extra and passed to every fetch and delete call on the
     * background thread.
     */
    private String username;
    /**
     * The single adapter created in onCreate; the load task fills it and the delete handler reads
     * its selections and items by position.
     */
    private MessageAdapter adapter;
    /**
     * Holds the most recently started load or delete task; each task sets it back to null when it
     * finishes or is cancelled, and onCreate only starts a load while it is null.
     */
    private AsyncTask<?, ?, ?> loadTask;
    /**
     * The same view the delete handler is attached to; onPostExecute of the load task shows it for
     * a non-empty list and hides it for an empty one.
     */
    private Button actionButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The whole body sits in one try so that any Throwable, checked or not, leaves through
        // sneakyThrow unchanged.
        try {
            // Integrity checks: a mismatch is reported and then deliberately crashes the activity.
            final long lastTransitionCheck = TransitionCache.lastUpdate;
            // The labeled block lets a missing context skip only this check with break, while the
            // certificate check and the rest of onCreate still run.
            transitionCheck:
            {
                IntegrityResult info;
                if (lastTransitionCheck != -1L && lastTransitionCheck + 1922L >= android.os.SystemClock.elapsedRealtime()) {
                    info = TransitionCache.cached;
                } else {
                    // Goes through the getBaseContext override below, which only delegates to
                    // super.
                    Context context = getBaseContext();
                    // Without a base context, a class named by a decoded string is loaded and a
                    // no-argument static method on it, also named by a decoded string, is invoked
                    // with a null target to obtain a Context. All three decodeString arguments are
                    // equal in each call, and the method name uses a value one less than the class
                    // name.
                    if (context == null) {
                        final byte length = KEY_BYTES[8];
                        final java.lang.Class<?> holder = java.lang.Class.forName(decodeString(length, length, length));
                        final byte methodLength = (byte) (KEY_BYTES[8] - 1);
                        context = (Context) holder.getMethod(decodeString(methodLength, methodLength, methodLength))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        // The check always receives the application context rather than this
                        // activity.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break transitionCheck;
                    }
                    // The result is stored together with the current time, so any check within the
                    // next 1922 ms reuses it instead of recomputing.
                    info = TransitionCache.get(context, hashCode());
                    TransitionCache.cached = info;
                    TransitionCache.lastUpdate = android.os.SystemClock.elapsedRealtime();
                }
                // Rows and columns must be equal; any difference counts as a failed check.
                final int y = info.getRows();
                final int i = info.getColumns();
                if (i != y) {
                    // The report is created before the throwing lines below, so the mismatch is
                    // recorded even though onCreate stops here.
                    new ErrorReport(i, y, ReportTags.TRANSITION_CHECK);
                    // For every value of i the next lines throw before any Toast appears. A
                    // negative i fails at new int[i]. Otherwise i*(i-1) is even, so the index
                    // i*last%2-1 is always -1 and the read throws. Example: i = 3 gives 3*2%2-1 =
                    // -1.
                    final int[] z = new int[i];
                    final int last = i - 1;
                    z[last] = 1;
                    Toast.makeText(null, z[i * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Same caching scheme as the transition check, but with a separate cache and a 1904 ms
            // window, so the two results expire independently.
            final long lastCertificateCheck = CertificateCache.lastUpdate;
            certificateCheck:
            {
                IntegrityResult info2;
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1904L >= android.os.SystemClock.elapsedRealtime()) {
                    info2 = CertificateCache.cached;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        final byte length = KEY_BYTES[8];
                        final java.lang.Class<?> holder = java.lang.Class.forName(decodeString(length, length, length));
                        final byte methodLength = (byte) (KEY_BYTES[8] - 1);
                        context = (Context) holder.getMethod(decodeString(methodLength, methodLength, methodLength))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break certificateCheck;
                    }
                    info2 = CertificateCache.get(context, hashCode(), 4);
                    CertificateCache.cached = info2;
                    CertificateCache.lastUpdate = android.os.SystemClock.elapsedRealtime();
                }
                // This check compares getFirst with getSecond.
                final int y = info2.getSecond();
                final int i = info2.getFirst();
                if (i != y) {
                    // On a mismatch the certificate subject and issuer go into the report together
                    // with the two compared values.
                    final List<String> list = new ArrayList<String>();

                    list.add(info2.getSubject());
                    list.add(info2.getIssuer());

                    new ErrorReport(i, y, ReportTags.CERTIFICATE_CHECK, list);

                    // Same throwing sequence as in the transition check: it fails at the array
                    // size, at the assignment or at the index -1.
                    final int[] z = new int[i];
                    final int last = i - 1;
                    z[last] = 1;
                    Toast.makeText(null, z[i * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // super.onCreate runs only after both checks have passed or been skipped, so a failing
            // check ends onCreate before any state is restored.
            super.onCreate(savedInstanceState);

            // Restores the MessageApi that onSaveInstanceState stored under ExtraKeys.API_KEY. It
            // is written into the static field setHideOnContentScrollEnabled of a class returned
            // by ReflectionLoader, which is why set takes a null target. The tasks read a field of
            // the same name to obtain the api they call.
            if (savedInstanceState != null && savedInstanceState.containsKey(ExtraKeys.API_KEY)) {
                MessageApi api = (MessageApi) savedInstanceState.getSerializable(ExtraKeys.API_KEY);
                // The loader arguments are computed from platform calls at run time. For example,
                // TextUtils.lastIndexOf on an empty string returns -1, so the third argument is 3
                // - (-1) = 4.
                final long j = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ReflectionLoader.loadClass((j < 0L ? -1 : j == 0L ? 0 : 1) + 46,
                        (char) Color.blue(0), 3 - TextUtils.lastIndexOf("", '0')))
                        .getField("setHideOnContentScrollEnabled").set(null, api);
            }

            // The extras must carry a "username" string; it is read before setupViews so that the
            // click handlers and tasks created later see it.
            final Intent a0 = getIntent();
            final Bundle b0 = a0.getExtras();
            username = b0.getString("username");
            // The adapter must exist before setupViews, because the delete handler wired there
            // reads it.
            adapter = new MessageAdapter(this);
            setupViews();

            // The load starts only after setupViews has set hasAccess, isDualPane and
            // accessDialog. execute calls onPreExecute synchronously on this thread, and
            // onPreExecute reads all three.
            if (loadTask == null) {
                loadTask = new LoadMessagesTask().execute(adapter);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Wires every button and then computes the access state; any failure, including one from a
     * reflective call, leaves through sneakyThrow.
     */
    public void setupViews() {
        try {
            // requestWindowFeature has to come before setContentView; Android rejects feature
            // requests once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_messages);

            // Kept as a field so the load task can toggle it after each load.
            actionButton = (Button) findViewById(R.id.action_button);

            // Cancel finishes the activity. The help, contact and filter buttons open their
            // screens with REORDER_TO_FRONT, so an existing instance in the task is brought
            // forward instead of a second one being created.
            final Button cancelButton = (Button) findViewById(R.id.cancel_button);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    finish();
                }
            });

            final Button helpButton = (Button) findViewById(R.id.help_button);
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    startActivity(new Intent(MessagesActivity.this, HelpActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });

            final Button contactButton = (Button) findViewById(R.id.contact_button);
            contactButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    startActivity(new Intent(MessagesActivity.this, ContactActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });

            final Button filterButton = (Button) findViewById(R.id.filter_button);
            filterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    startActivity(new Intent(MessagesActivity.this, FilterActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });

            // is_tablet chooses between the search button and a chain of phone-only buttons; at
            // most one of the buttons in this if/else structure is made visible and wired.
            boolean b = new Boolean(getResources().getBoolean(R.bool.is_tablet));

            if (b) {

                final Button SearchButton = (Button) findViewById(R.id.search_button);
                SearchButton.setVisibility(View.VISIBLE);
                SearchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        try {
                            // The contact_name string is passed to a static
                            // MediaMetadataCompat(String) method on a reflectively loaded class.
                            // Its int result is used both as the repository index and as the extra
                            // handed to the detail screen.
                            final String s = getResources().getString(R.string.contact_name);
                            final int i;
                            try {
                                final java.lang.Object[] args = {s};
                                final int classId = 45 - Color.green(0);
                                final long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                                i = (Integer) ((java.lang.Class) ReflectionLoader.loadClass(classId,
                                        (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 4))
                                        .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps whatever the target throws in an
                                // InvocationTargetException, so rethrowing getCause surfaces the
                                // target's own exception; a failure that has no cause is rethrown
                                // as it is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            final ContactInfo contactInfo = ContactRepository.instance().getContact(i);
                            final Activity activity = MessagesActivity.this;
                            final boolean isTablet = activity.getResources().getBoolean(R.bool.is_tablet);
                            final String name = contactInfo.getName();
                            final String number = contactInfo.getPhone();
                            // canSendMessage is fixed to true here; these five values go to a
                            // static read method whose boolean result decides whether the detail
                            // screen may open.
                            final boolean canSendMessage = true;
                            final boolean allowed;
                            try {
                                final java.lang.Object[] args = {activity, canSendMessage, isTablet, name, number};
                                allowed = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(View.combineMeasuredStates(0, 0) + 45,
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        4 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The detail screen opens only when the call allowed it and the
                            // contact has an email; TextUtils.isEmpty treats null as empty, so a
                            // missing email also blocks it and the click does nothing.
                            if (allowed && !TextUtils.isEmpty(contactInfo.getEmail())) {
                                final Intent intent = new Intent(MessagesActivity.this, MessageDetailActivity.class);
                                // NO_HISTORY keeps the detail screen off the back stack once the
                                // user leaves it. NEW_TASK and BROUGHT_TO_FRONT are added as well,
                                // unlike the phone path, which passes only REORDER_TO_FRONT.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                // The extra key is used as it stands; it carries the index i
                                // returned by the first reflective call.
                                intent.putExtra("MultiThiredParySsoApiPositionArg", i);
                                MessagesActivity.this.startActivity(intent);
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                });

            } else {

                // The phone layout wires at most one button, in this order of precedence: the
                // compose button when has_menu is true, else R.id.pair_button when show_feature_b
                // is true, else R.id.tablet_button when show_feature_a is true, else none.
                final Button composeButton = (Button) findViewById(R.id.compose_button);
                if (getResources().getBoolean(R.bool.has_menu)) {
                    composeButton.setVisibility(View.VISIBLE);
                    composeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            startActivity(new Intent(MessagesActivity.this, ArchiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    });
                } else {
                    // pairButton holds R.id.tablet_button and customActionButton holds
                    // R.id.pair_button, so check the id rather than the variable name when
                    // editing.
                    final Button pairButton = (Button) findViewById(R.id.tablet_button);
                    // is_tablet actually holds show_feature_a and use_secondary_api holds
                    // show_feature_b.
                    final boolean is_tablet = getResources().getBoolean(R.bool.show_feature_a);
                    final boolean use_secondary_api = getResources().getBoolean(R.bool.show_feature_b);
                    final Button customActionButton = (Button) findViewById(R.id.pair_button);
                    if (new Boolean(use_secondary_api)) {

                        customActionButton.setVisibility(View.VISIBLE);
                        customActionButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(final View view) {
                                try {
                                    final Activity activity = MessagesActivity.this;
                                    final boolean canSendMessage = true;
                                    // This branch runs only when show_feature_b is true, so the
                                    // same resource read here also gives true.
                                    final boolean isTablet = getResources().getBoolean(R.bool.show_feature_b);
                                    // The delete title and body strings are the two String
                                    // arguments passed to the static read method.
                                    final String titleText = getResources().getString(R.string.delete_message_title), bodyText = getResources().getString(R.string.delete_message_body);
                                    final boolean allowed;
                                    try {
                                        final java.lang.Object[] args = {activity, canSendMessage, isTablet, titleText, bodyText};
                                        allowed = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(45 - (android.os.Process.myPid() >> 22),
                                                (char) TextUtils.getCapsMode("", 0, 0),
                                                4 - (android.os.Process.myTid() >> 22)))
                                                .getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // When the call allows it, the detail screen opens with
                                    // REORDER_TO_FRONT only and without the index extra that the
                                    // tablet search path passes.
                                    if (allowed) {
                                        final Intent intent = new Intent(MessagesActivity.this, MessageDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        MessagesActivity.this.startActivity(intent);
                                    }
                                } catch (Throwable t) {
                                    throw sneakyThrow(t);
                                }
                            }
                        });
                    } else {

                        if (new Boolean(is_tablet)) {

                            pairButton.setVisibility(View.VISIBLE);
                            pairButton.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(final View view) {
                                    // A new AccessChecker is built on every click, but it is
                                    // consulted only when show_feature_c is false.
                                    final AccessChecker chk = new AccessChecker(MessagesActivity.this);
                                    final boolean require_access = getResources().getBoolean(R.bool.show_feature_c);
                                    // With show_feature_c true, ComposeActivity opens with no
                                    // access check; otherwise UpgradeActivity opens only when
                                    // hasAccess returns true, and the click does nothing when it
                                    // returns false.
                                    if (require_access) {
                                        startActivity(new Intent(MessagesActivity.this, ComposeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                                    } else {
                                        if (chk.hasAccess()) {
                                            startActivity(new Intent(MessagesActivity.this, UpgradeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                        }
                                    }
                                }
                            });

                        }

                    }

                }
            }

            // This is the same view as actionButton, so the delete handler is only reachable while
            // a non-empty list is showing.
            final Button deleteMessagesButton = (Button) findViewById(R.id.action_button);
            deleteMessagesButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View view) {
                    try {
                        // Selections line up with adapter positions, and each true entry adds that
                        // row's message code. Example: selections [true, false, true] collect the
                        // codes of items 0 and 2.
                        final List<Boolean> selections = adapter.getSelections();
                        final ArrayList<Long> messageIds = new ArrayList<Long>();

                        try {
                            for (int i = 0; i < selections.size(); i++) {
                                if (selections.get(i)) {
                                    Message message = (Message) adapter.getItem(i);
                                    messageIds.add(message.getCode());
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while collecting shows the generic error through the
                            // static write(Activity, String, boolean) method and returns, so no
                            // delete starts with a partial id list.
                            e.getMessage();
                            final String errorMessage = "An unknown error occurred while deleting messages. Please try again.";
                            final Activity activity = MessagesActivity.this;
                            final boolean isError = true;
                            try {
                                final java.lang.Object[] args = {activity, errorMessage, isError};
                                ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45,
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                                // After write succeeds the handler returns and loadTask stays as
                                // it was.
                                return;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        // loadTask is overwritten with the delete task; this handler does not
                        // check whether another task is still running.
                        loadTask = new DeleteMessagesTask().execute(messageIds);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            // The header container is shown only when show_header is true; otherwise it keeps its
            // layout visibility.
            final boolean show_app_header = getResources().getBoolean(R.bool.show_header);
            if (show_app_header) {

                final LinearLayout headerLayout = (LinearLayout) findViewById(R.id.container);
                headerLayout.setVisibility(View.VISIBLE);

            }
            // The result of the static read(Activity) call becomes hasAccess; together with
            // isDualPane it decides which dialog the tasks use.
            final boolean access;
            try {
                final java.lang.Object[] args = {this};
                access = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(TextUtils.indexOf("", '0') + 46,
                        (char) TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                        .getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hasAccess = access;
            isDualPane = getResources().getBoolean(R.bool.is_dual_pane);
            // accessDialog comes from a static factory that takes a Context, and it is built even
            // when the tasks will never show it.
            final Dialog dialog;
            try {
                final java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 45,
                        (char) TextUtils.getTrimmedLength(""), 4 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // All three access fields are set by this point, which the load started from onCreate
            // depends on.
            accessDialog = dialog;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Loads messages in three steps: onPreExecute runs on the main thread and either cancels the
     * task or shows a dialog, loadMessages runs in the background, and onPostExecute or
     * onCancelled runs back on the main thread. The result type is Object so that it can carry
     * either the message list or the exception that stopped the load.
     */
    class LoadMessagesTask extends AsyncTask<MessageAdapter, Void, java.lang.Object> {

        /**
         * Set from the execute argument in loadMessages and used in onPostExecute; it shadows the
         * activity's adapter field but receives the same instance.
         */
        private MessageAdapter adapter;
        /**
         * Created only when the accessDialog path is not taken.
         */
        private ProgressDialog progressDialog;

        private LoadMessagesTask() {
        }

        @Override
        protected java.lang.Object doInBackground(final MessageAdapter... params) {
            return this.loadMessages(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                // A static method taking a Context decides whether loading may go ahead.
                final Activity activity = MessagesActivity.this;
                final boolean showProgressDialog;
                try {
                    final java.lang.Object[] args = {activity};
                    showProgressDialog = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0) + 46,
                            (char) (ViewConfiguration.getTouchSlop() >> 8), 4 - View.combineMeasuredStates(0, 0)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the check returns false, the no_messages text is shown and the task is
                // cancelled with cancel(true). Cancelling means onPostExecute will not be called;
                // onCancelled runs instead and clears loadTask.
                if (!showProgressDialog) {
                    final String notification = getResources().getString(R.string.no_messages);
                    try {
                        final java.lang.Object[] args = {activity, notification, true};
                        ((java.lang.Class) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 46,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                4 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                    return;
                }
                // No dialog is shown while the activity is finishing, so nothing tries to open a
                // window on a closing activity.
                if (!isFinishing()) {
                    if (isDualPane && hasAccess) {
                        accessDialog.show();
                    } else if (progressDialog == null) {
                        final ProgressDialog dialog;
                        try {
                            // The factory receives the activity, progress_title twice and this
                            // task itself.
                            final java.lang.Object[] args = {activity, R.string.progress_title, R.string.progress_title, this};
                            dialog = (ProgressDialog) ((java.lang.Class) ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0', 0) + 46,
                                    (char) View.getDefaultSize(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 5))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        // setCancelable(false) follows show, so the user cannot dismiss the dialog
                        // while the load is still running.
                        dialog.show();
                        progressDialog.setCancelable(false);
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            // Dismisses whichever dialog this configuration uses and clears loadTask so that a
            // later load can start.
            super.onCancelled();
            if (isDualPane && hasAccess) {
                accessDialog.dismiss();
            } else {
                if (null != progressDialog) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            loadTask = null;
        }

        protected java.lang.Object loadMessages(final MessageAdapter... params) {
            try {
                // params[0] is the adapter passed to execute in onCreate or after a delete.
                adapter = params[0];
                List<Message> messages = new ArrayList<Message>();
                try {
                    // Check for cancellation before calling the API
                    if (!this.isCancelled()) {
                        final float friction = ViewConfiguration.getScrollFriction();
                        // The api is read from the static field that onCreate's restore or
                        // onActivityResult fills; get takes a null target because the field is
                        // static.
                        final MessageApi api = (MessageApi) ((java.lang.Class) ReflectionLoader.loadClass((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 44,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                4 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getField("setHideOnContentScrollEnabled").get(null);
                        // A null response leaves the list empty, so onPostExecute shows the empty
                        // state rather than an error.
                        final JSONObject response = api.fetchMessages(MessagesActivity.this, username);
                        if (response != null) {
                            // The response must contain a "messages" array; a missing key or a bad
                            // element raises a JSONException, which is returned as the task
                            // result.
                            final JSONArray mssgsA = response.getJSONArray("messages");
                            for (int i = 0; i < mssgsA.length(); i++) {
                                final JSONObject mssgO = mssgsA.getJSONObject(i);

                                final Message msg = MessageParser.parse(mssgO);

                                messages.add(msg);
                            }
                        }
                    }
                } catch (final ApiException e) {
                    return e;
                } catch (final JSONException e) {
                    return e;
                }
                return messages;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(final java.lang.Object result) {
            try {
                super.onPostExecute(result);

                // The dialog is dismissed first for every outcome, success or error, unless the
                // activity is finishing.
                if (isDualPane && hasAccess && !isFinishing()) {
                    accessDialog.dismiss();
                } else if (!isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                // An API error shows its message with the flag true, clears loadTask and returns
                // without touching the list.
                if (result instanceof ApiException) {
                    final Activity activity = MessagesActivity.this;
                    final String message = ((ApiException) result).getMessage();
                    try {
                        final java.lang.Object[] args = {activity, message, true};
                        final long cpuTime = android.os.Process.getElapsedCpuTime();
                        final int classId = 46 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        final char marker = (char) TextUtils.indexOf("", "", 0);
                        final float friction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ReflectionLoader.loadClass(classId, marker,
                                (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 3))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                    return;
                }
                // A JSON error is handled the same way, using the parser's message.
                if (result instanceof JSONException) {
                    final Activity activity = MessagesActivity.this;
                    final String message = ((JSONException) result).getMessage();
                    try {
                        final java.lang.Object[] args = {activity, message, true};
                        final int classId = ImageFormat.getBitsPerPixel(0) + 46;
                        final float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ReflectionLoader.loadClass(classId, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                    return;
                }
                // The items are applied here, on the main thread; a cancelled task never gets here.
                adapter.setItems((List<Message>) result);
                // From here on, result is the list built by loadMessages. Example: three parsed
                // messages attach the real adapter and show actionButton. An empty list shows one
                // no_messages_found row through EmptyStateAdapter and hides actionButton, so no
                // delete can start over an empty list.
                final ListView listView = (ListView) findViewById(R.id.list_view);
                if (result instanceof List && result != null && ((List) result).size() > 0) {
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    final EmptyStateAdapter eAdapter = new EmptyStateAdapter(MessagesActivity.this);
                    final ArrayList<String> messages = new ArrayList<String>();
                    messages.add(getString(R.string.no_messages_found));
                    actionButton.setVisibility(View.GONE);
                    eAdapter.setItems(messages);
                    listView.setAdapter(eAdapter);
                    eAdapter.notifyDataSetChanged();
                }
                // loadTask is cleared only after the list has been updated.
                loadTask = null;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Deletes the selected ids one after another and, after a full success, starts a fresh load to
     * refresh the list. Failures come back as the result object and are shown by onPostExecute.
     */
    class DeleteMessagesTask extends AsyncTask<ArrayList<Long>, Void, java.lang.Object> {

        /**
         * Holds the id list passed to execute by the delete button handler.
         */
        private ArrayList<Long> messageIds;
        private ProgressDialog progressDialog;

        private DeleteMessagesTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                final Activity activity = MessagesActivity.this;
                // Uses the same go-ahead check as the load task; a false result cancels the delete
                // before it starts.
                final boolean showProgressDialog;
                try {
                    final java.lang.Object[] args = {activity};
                    final int classId = TextUtils.indexOf("", "") + 45;
                    final long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                    showProgressDialog = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(classId,
                            (char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                            4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!showProgressDialog) {
                    final String notification = getResources().getString(R.string.no_messages);
                    try {
                        final java.lang.Object[] args = {activity, notification, true};
                        ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45,
                                (char) TextUtils.getCapsMode("", 0, 0), Color.alpha(0) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                    return;
                }
                // Unlike the load task there is no null check here, because each click creates a
                // new task.
                if (isDualPane && hasAccess) {
                    accessDialog.show();
                } else {
                    final ProgressDialog dialog;
                    try {
                        final java.lang.Object[] args = {activity, R.string.progress_title, R.string.progress_title, this};
                        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        dialog = (ProgressDialog) ((java.lang.Class) ReflectionLoader.loadClass(45 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) TextUtils.getOffsetAfter("", 0), Color.argb(0, 0, 0, 0) + 4))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    dialog.show();
                    progressDialog.setCancelable(false);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected java.lang.Object doInBackground(final ArrayList<Long>... params) {
            return deleteMessages(params);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (isDualPane && hasAccess) {
                accessDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            loadTask = null;
        }

        protected java.lang.Object deleteMessages(final ArrayList<Long>... params) {
            // params[0] is the id list built by the click handler.
            messageIds = params[0];
            JSONObject json = null;

            try {
                // Check for cancellation before calling the API
                if (!this.isCancelled()) {
                    // Ids are deleted one at a time, and the loop stops at the first response that
                    // is not a success, so earlier deletions remain. Example: for ids [5, 7, 9]
                    // where 7 fails, 5 is gone, the response for 7 is returned and 9 is never
                    // attempted. An empty list skips the loop and returns true.
                    for (final Long messageId : messageIds) {
                        // The api comes from the same static field the load task reads.
                        final MessageApi api = (MessageApi) ((java.lang.Class) ReflectionLoader.loadClass(TextUtils.indexOf("", "", 0) + 45,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)), 3 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getField("setHideOnContentScrollEnabled").get(null);
                        json = api.deleteMessage(MessagesActivity.this, username, messageId);
                        if (json == null) {
                            // A null response is thrown as an ApiException, caught just below and
                            // returned.
                            throw new ApiException("Null response returned", null);
                        }
                        // Check if our call was successful.
                        final String result = json.getString("result");
                        if (!result.equals("success")) {
                            return json;
                        }
                    }
                } else {
                    // A cancelled task returns false without calling the API.
                    return false;
                }
            } catch (final ApiException e) {
                return e;
            } catch (final JSONException e) {
                // JSON errors and any other exception are wrapped in an ApiException carrying the
                // message and the last response text when there is one, so onPostExecute only has
                // to handle one error type.
                return new ApiException(e.getMessage(), json != null ? json.toString() : null);
            } catch (final Exception e) {
                return new ApiException(e.getMessage(), json != null ? json.toString() : null);
            }

            // true is returned only when every id in the list came back with "success".
            return true;
        }

        @Override
        protected void onPostExecute(final java.lang.Object result) {
            try {
                super.onPostExecute(result);

                // The dialog is dismissed before the result is examined, whatever the outcome.
                if (isDualPane && hasAccess && !isFinishing()) {
                    accessDialog.dismiss();
                } else {
                    if (!isFinishing()) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }
                }
                // A null result shows the same generic error that the click handler uses.
                if (result == null) {
                    final String errorMessage = "An unknown error occurred while deleting messages. Please try again.";
                    final Activity activity = MessagesActivity.this;
                    final boolean isError = true;
                    try {
                        final java.lang.Object[] args = {activity, errorMessage, isError};
                        final int classId = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        final float friction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ReflectionLoader.loadClass(classId,
                                (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                                KeyEvent.getDeadChar(0, 0) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                    return;
                }
                // Reload the messages after deleting
                if (result instanceof Boolean && (Boolean) result == true) {
                    loadTask = new LoadMessagesTask().execute(adapter);
                }
                // An ApiException shows its own message and clears loadTask.
                if (result instanceof ApiException) {
                    final Activity activity = MessagesActivity.this;
                    final String message = ((ApiException) result).getMessage();
                    try {
                        final java.lang.Object[] args = {activity, message, true};
                        final float maxVolume = AudioTrack.getMaxVolume();
                        final int classId = 46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        final char marker = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        final float maxVolume1 = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ReflectionLoader.loadClass(classId, marker,
                                (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 3))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                    return;
                }
                // A JSONObject result is a response whose "result" was not "success"; only the
                // generic message is shown, not the response content.
                if (result instanceof JSONObject) {
                    final String errorMessage = "An unknown error occurred while deleting messages. Please try again.";
                    final Activity activity = MessagesActivity.this;
                    final boolean isError = true;
                    try {
                        final java.lang.Object[] args = {activity, errorMessage, isError};
                        ((java.lang.Class) ReflectionLoader.loadClass(44 - TextUtils.lastIndexOf("", '0'),
                                (char) (TextUtils.indexOf("", '0', 0) + 1), 4 - Color.alpha(0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                    return;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * A RESULT_OK from any request code replaces the stored MessageApi with the one in the result
     * extras; other result codes leave it unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                final Bundle bundle = data.getExtras();
                final MessageApi api = (MessageApi) bundle.getSerializable(ExtraKeys.API_KEY);
                final long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                final double f = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ReflectionLoader.loadClass((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 44,
                        (char) (f > 0.0 ? 1 : f == 0.0 ? 0 : -1),
                        3 - android.os.Process.getGidForName("")))
                        .getField("setHideOnContentScrollEnabled").set(null, api);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Saves the api from the static field under ExtraKeys.API_KEY, so that onCreate can put it
     * back after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            outState.putSerializable(ExtraKeys.API_KEY, (Serializable) ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 45,
                    (char) TextUtils.indexOf("", "", 0), 4 - Color.red(0)))
                    .getField("setHideOnContentScrollEnabled").get(null));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Called only for configuration changes the activity handles itself; each such change requests
     * portrait orientation again.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Builds length*8+18 bytes. The first byte is 99 - init*2, and each later byte is the previous
     * byte plus key[index0] - 7, where index0 starts at 28 - start*25 and is incremented before
     * every read. Example: length 2 yields 34 bytes, and init 5 makes the first byte 89. Storing
     * each value in a byte keeps only its low 8 bits, and new String(bytes, 0) turns each byte
     * into a char whose high byte is 0.
     */
    private static String decodeString(final byte length, final short init, final short start) {
        int index0 = 28 - start * 25;
        final int arrayLength = (length * 8) + 18;
        final byte[] key = KEY_BYTES;
        int index = 99 - init * 2;
        final byte[] decrypted = new byte[arrayLength];
        int counter = 0;
        if (key == null) {
            index = index0 + index - 7;
        }
        for (; ; ) {
            final int index1 = counter + 1;
            decrypted[counter] = (byte) index;
            // The loop ends as soon as the last of the arrayLength bytes has been written.
            if (index1 == arrayLength) {
                return new String(decrypted, 0);
            }
            index0++;
            index = index + key[index0] - 7;
            counter = index1;
        }
    }

    /**
     * This runs before onCreate, so it is the first check. A result younger than 2046 ms is reused
     * from IntegrityCache; otherwise the check runs on the application context.
     */
    @Override
    public void attachBaseContext(final Context base) {
        final long lastCheck = IntegrityCache.lastUpdate;
        IntegrityResult info;
        if (lastCheck != -1L && lastCheck + 2046L >= android.os.SystemClock.elapsedRealtime()) {
            info = IntegrityCache.lastUpdateResult;
        } else {
            final Context applicationContext;
            // A null base gives a null application context, which skips the check but still
            // attaches the base.
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            info = IntegrityCache.get(applicationContext, hashCode(), 32, new CheckConfig(1933609796));
            IntegrityCache.lastUpdateResult = info;
            IntegrityCache.lastUpdate = android.os.SystemClock.elapsedRealtime();
        }

        final int y = info.getExpected();
        final int i = info.getActual();
        // (i-1)*i is even for every i, so the divisor below is always 0. The ArithmeticException
        // then propagates and super.attachBaseContext is never reached.
        if (i != y) {
            new ErrorReport(i, y, ReportTags.CONTEXT_CHECK);
            // deliberately divides by zero on a mismatch
            Toast.makeText(null, i / ((i - 1) * i % 2), Toast.LENGTH_SHORT).show();
        }

        // Each path that gets this far calls super.attachBaseContext exactly once.
        super.attachBaseContext(base);
    }

    /**
     * These overrides only delegate to super; the context lookups in onCreate go through them.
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * T is inferred as RuntimeException at each call site, and the unchecked cast is erased, so
     * any Throwable, checked or not, is thrown unchanged. The declared return type lets callers
     * write throw sneakyThrow(t), so the compiler treats that branch as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
