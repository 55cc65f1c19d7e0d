/*
 * Builds a two-option question screen inside the drawer shell and routes the user on Continue,
 * either straight to another screen or after fetching subscription data in the background. Before
 * the view is built, onCreate and attachBaseContext run integrity checks whose results are cached
 * for about two seconds; a mismatch files a TamperReport and then throws. onCreate must store the
 * screen size and find the views before applyLayoutSizes scales them. SubscriptionTask fills the
 * response, status and end date, and openNextScreen uses them to pick the plans or details screen.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import app.ApiRequestException;
import app.ApiResponseException;
import app.CheckConfig;

public class SubscriptionActivity extends DrawerActivity implements View.OnClickListener {
    // Extra set by the login screen when it opens this screen to renew a subscription.
    public static final String EXTRA_RENEWAL = "renewal";
    // Set by the home menu before it opens the switch screen.
    public static boolean sExpandedExclusive;
    /**
     * Looked up in setupContinueButton and read on each Continue click to find which option is
     * checked.
     */
    private RadioGroup optionsGroup;
    /**
     * selectedOption is set on each Continue click from the checked id; the other two are found in
     * initViews and get the click listener that enables Continue.
     */
    private RadioButton selectedOption,secondOption,firstOption;
    private TextView questionText;
    private ImageView headerImage;
    private Button continueButton;
    /**
     * Filled by SubscriptionTask from the last subscription in the response and compared in
     * openNextScreen; both stay null until the task succeeds.
     */
    private String subscriptionStatus, subscriptionEndDate;
    /**
     * The full response, handed to the plans screen and to the details screen when the status is
     * SUBSCRIBED.
     */
    private SubscriptionResponse subscriptionResponse;
    /**
     * Set by the task through setLatestSubscription and sent to the details screen in the
     * unsubscribed branches.
     */
    private SubscriptionResponse latestSubscription;
    private Intent nextIntent;
    /**
     * Holds the running SubscriptionTask; onCancelled resets it to null.
     */
    private AsyncTask<?, ?, ?> subscriptionTask;
    public static final byte[] STRING_TABLE = {70, 39, 55, 63, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int DECODE_SEED = 40;

    /**
     * Static setter that returns its argument so it can be used inside an expression; the task's
     * onPostExecute calls it for each subscription it walks.
     */
    static SubscriptionResponse setLatestSubscription(SubscriptionActivity activity, SubscriptionResponse response) {
        activity.latestSubscription = response;
        return response;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks: a mismatch is reported and the activity is crashed on purpose.
            long lastLaunchCheck = LaunchCheck.lastCheckTime;
            launchCheck: {
                IntegrityResult launchResult;
                // A result is reused only when a check has run (-1 means never) and fewer than
                // 1959 ms of elapsedRealtime have passed since it ran.
                if (lastLaunchCheck != -1L && lastLaunchCheck + 1959L >= android.os.SystemClock.elapsedRealtime()) {
                    launchResult = LaunchCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // With no base context yet, a Context is taken from a static no-argument
                        // method; the class and method names are built by decode from
                        // STRING_TABLE.
                        byte[] table = STRING_TABLE;
                        byte lengthKey = (byte) (table[8] - 1);
                        byte positionKey = (byte) table[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decode(lengthKey, positionKey,
                                (byte) (positionKey - 1)));
                        byte[] methodTable = STRING_TABLE;
                        byte methodKey = (byte) methodTable[8];
                        baseContext = (Context) holder.getMethod(decode(methodKey, (byte) (methodKey - 1),
                                (byte) methodTable[8])).invoke(null, (java.lang.Object[]) null);
                    }
                    // The check always runs against the application context, not the activity
                    // itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Leaving the labeled block skips the comparison, so with no context the
                        // launch check is silently passed over.
                        break launchCheck;
                    }
                    // Result and time go into LaunchCheck statics so later calls inside the window
                    // reuse them instead of checking again.
                    launchResult = LaunchCheck.run(baseContext, hashCode());
                    LaunchCheck.lastResult = launchResult;
                    LaunchCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = launchResult.getExpected();
                int actual = launchResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.LAUNCH);
                    // This always throws before the Toast shows: actual*(actual-1) is even, so the
                    // index is 0-1 = -1. For actual = 3 the array has length 3 and values[-1]
                    // throws ArrayIndexOutOfBoundsException; a negative actual fails at the
                    // allocation, and actual = 0 fails at values[-1].
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Same caching pattern as the launch check, with a 2015 ms window and its own static
            // slots.
            long lastDetailCheck = DetailedLaunchCheck.lastCheckTime;
            detailCheck: {
                IntegrityResult detailResult;
                if (lastDetailCheck != -1L && lastDetailCheck + 2015L >= android.os.SystemClock.elapsedRealtime()) {
                    detailResult = DetailedLaunchCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = STRING_TABLE;
                        byte lengthKey = (byte) (table[8] - 1);
                        byte positionKey = (byte) table[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decode(lengthKey, positionKey,
                                (byte) (positionKey - 1)));
                        byte[] methodTable = STRING_TABLE;
                        byte methodKey = (byte) methodTable[8];
                        baseContext = (Context) holder.getMethod(decode(methodKey, (byte) (methodKey - 1),
                                (byte) methodTable[8])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailCheck;
                    }
                    detailResult = DetailedLaunchCheck.run(baseContext, hashCode(), 4);
                    DetailedLaunchCheck.cachedResult = detailResult;
                    DetailedLaunchCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = detailResult.getExpected();
                int actual = detailResult.getActual();
                if (actual != expected) {
                    // The two detail strings from the result go into the report alongside the
                    // expected and actual values.
                    List<String> details = new ArrayList<>();
                    details.add(detailResult.getDetail());
                    details.add(detailResult.getExtraDetail());
                    new TamperReport(actual, expected, TamperType.LAUNCH_DETAILS, details);
                    // Same forced failure as in the launch check: the index is always -1.
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // initViews uses drawerLayout, contentFrame, backButton and titleText from
            // BaseActivity, so it runs after super.onCreate.
            super.onCreate(bundle);
            // Must run before applyLayoutSizes, which scales every margin and size from
            // screenWidth and screenHeight.
            storeScreenSize();
            initViews();
            applyLayoutSizes();
            applyViewStyles();
            // The option listeners enable Continue, and setupContinueButton then decides where
            // Continue leads.
            setOptionListeners();
            setupContinueButton();
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is passed on unchanged through the generic rethrow
            // helper.
            throw rethrow(undeclared);
        }
    }

    private void storeScreenSize() {
        try {
            // Measures the default display; getDisplaySize falls back to the older getters where
            // needed.
            Point size = getDisplaySize(getWindowManager().getDefaultDisplay());
            int width = size.x;
            int height = size.y;
            try {
                // Passes this context, a key and the measured width to a static method found by
                // reflection.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = width;
                args[1] = "ScreenWidth";
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 45,
                        (char) (TextUtils.indexOf("", '0') + 1), 4 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap the callee's exception in InvocationTargetException;
                // throwing the cause instead lets the callee's own exception propagate, and the
                // outer rethrow passes it on.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = height;
                args[1] = "ScreenHeight";
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(44 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        4 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The width is read back by the same key, so screenWidth holds the value returned by
            // the read, not the value measured above.
            int storedWidth;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "ScreenWidth";
                args[0] = this;
                storedWidth = (Integer) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 45,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16), (android.os.Process.myPid() >> 22) + 4))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenWidth = storedWidth;
            int storedHeight;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "ScreenHeight";
                args[0] = this;
                storedHeight = (Integer) ((java.lang.Class) ClassResolver.resolve(93 - android.text.AndroidCharacter.getMirror('0'),
                        (char) Color.blue(0), 3 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = storedHeight;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void initViews() {
        // Locking the drawer closed means the user cannot swipe it open on this screen.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The inflated content goes in at index 0 of the shell's content frame, below any children
        // the shell already placed there.
        View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.subscription_content, null, false);
        this.contentFrame.addView(inflate, 0);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }
        // The header takes no space.
        this.backButton.setVisibility(View.GONE);
        this.titleText.setTextColor(getResources().getColor(R.color.title_text));
        this.titleText.setText(getString(R.string.subscription_title));
        // Limits any text set on the title afterwards to 24 characters.
        this.titleText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        this.headerImage = (ImageView) findViewById(R.id.header_image);
        this.questionText = (TextView) findViewById(R.id.question_text);
        this.firstOption = (RadioButton) findViewById(R.id.first_option);
        this.secondOption = (RadioButton) findViewById(R.id.second_option);
        this.continueButton = (Button) findViewById(R.id.continue_button);
    }

    private void applyLayoutSizes() {
        // Every size is a fraction of the screen, truncated by the int cast. For 1080 x 1920: size
        // 49, image 399 x 214, horizontal margin 53, vertical margin 57, option bottom margin 16,
        // padding unit 34.
        int size = (int) (((double) screenHeight) * 0.0259d);
        int imageWidth = (int) (((double) screenWidth) * 0.3703d);
        int imageHeight = (int) (((double) screenHeight) * 0.1119d);
        int horizontalMargin = (int) (((double) screenWidth) * 0.0494d);
        int verticalMargin = (int) (((double) screenHeight) * 0.0299d);
        int optionBottomMargin = (int) (((double) screenWidth) * 0.0153d);
        int paddingUnit = (int) (0.032d * ((double) screenWidth));
        // The casts require the header, question text and options to sit in a LinearLayout and the
        // button in a RelativeLayout; any other parent type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.headerImage.getLayoutParams();
        // The header gets twice the unit above and one unit below, 98 and 49 px on a 1920-tall
        // screen.
        layoutParams.setMargins(0, size * 2, 0, size);
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        this.headerImage.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) this.questionText.getLayoutParams();
        layoutParams.setMargins(horizontalMargin * 2, verticalMargin * 2, horizontalMargin * 2, verticalMargin);
        this.questionText.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) this.firstOption.getLayoutParams();
        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        this.firstOption.setPadding(horizontalMargin, 0, 0, 0);
        // size is reused here as the option height, four padding units: 136 px on a 1080-wide
        // screen.
        size = paddingUnit * 4;
        layoutParams.height = size;
        this.firstOption.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) this.secondOption.getLayoutParams();
        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, optionBottomMargin);
        this.secondOption.setPadding(horizontalMargin, 0, 0, 0);
        layoutParams.height = size;
        this.secondOption.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) this.continueButton.getLayoutParams();
        buttonParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin * 2);
        this.continueButton.setLayoutParams(buttonParams);
        // Half a padding unit above and below the button text, 17 px on a 1080-wide screen.
        this.continueButton.setPadding(0, paddingUnit / 2, 0, paddingUnit / 2);
    }

    private void applyViewStyles() {
        try {
            // The resolver arguments come from platform calls that return zero for these inputs,
            // so each lookup gets fixed small numbers.
            int firstIndex = 45 - (ViewConfiguration.getTapTimeout() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The first style value is read from a static field and applied below to the title and
            // the Continue button.
            java.lang.Object primaryStyle = ((java.lang.Class) ClassResolver.resolve(firstIndex,
                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            View[] primaryViews = {titleText, continueButton};
            // The styling method takes this context, a style value and the views that receive it.
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = primaryViews;
                args[1] = primaryStyle;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(44 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int secondIndex = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45;
            char secondKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The second style value goes to the question text and both options.
            java.lang.Object secondaryStyle = ((java.lang.Class) ClassResolver.resolve(secondIndex, secondKey,
                    3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                    .getField("MediaMetadataCompat").get(null);
            View[] secondaryViews = {questionText, firstOption, secondOption};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = secondaryViews;
                args[1] = secondaryStyle;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 45, (char) KeyEvent.getDeadChar(0, 0),
                        4 - (android.os.Process.myTid() >> 22)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void setOptionListeners() {
        this.firstOption.setOnClickListener(this);
        this.secondOption.setOnClickListener(this);
    }

    public void setupContinueButton() {
        // Found here rather than in initViews, so it is set only once this method has run, before
        // any click can read it.
        this.optionsGroup = (RadioGroup) findViewById(R.id.options_group);
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int checkedRadioButtonId = SubscriptionActivity.this.optionsGroup.getCheckedRadioButtonId();
                    // -1 means no option is checked, so a click then does nothing.
                    if (checkedRadioButtonId != -1) {
                        SubscriptionActivity subscriptionActivity = SubscriptionActivity.this;
                        subscriptionActivity.selectedOption = (RadioButton) subscriptionActivity.findViewById(checkedRadioButtonId);
                        // The choice is made by matching the visible text of the option, not its
                        // id, so a relabelled option changes the route.
                        if ("Yes".equalsIgnoreCase(SubscriptionActivity.this.selectedOption.getText().toString())) {
                            String packageName = SubscriptionActivity.this.getPackageName();
                            // The target is named by an action string built from the package name,
                            // not by a class.
                            Intent intent = new Intent(packageName + ".ZiplineiFrameActivity");
                            intent.putExtra("iFrame", "fromRewards");
                            SubscriptionActivity.this.startActivity(intent);
                            SubscriptionActivity.this.finish();
                        } else {
                            SubscriptionActivity activity = SubscriptionActivity.this;
                            boolean fromRegistration;
                            // Reads a stored flag by key; a true value means the screen was
                            // reached from registration and the subscription must be fetched
                            // before routing.
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "isFromSubscriptionRegistration";
                                args[0] = activity;
                                fromRegistration = (Boolean) ((java.lang.Class) ClassResolver.resolve(44
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        (char) View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (fromRegistration) {
                                SubscriptionActivity taskOwner = SubscriptionActivity.this;
                                // The task's results arrive in onPostExecute, which then calls
                                // openNextScreen; the activity stays open while the task runs.
                                taskOwner.subscriptionTask = taskOwner.new SubscriptionTask().execute(new Void[0]);
                            } else {
                                String packageName = SubscriptionActivity.this.getPackageName();
                                // Every other No answer goes home with two extras and closes this
                                // screen.
                                Intent intent = new Intent(packageName + ".HomeActivity");
                                intent.putExtra("IsNeedToClearAdapterObject", true);
                                intent.putExtra("clearStoreInfoCountDown", true);
                                SubscriptionActivity.this.startActivity(intent);
                                SubscriptionActivity.this.finish();
                            }
                        }
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Lets the listener throw any Throwable without declaring it; the RuntimeException
            // return type allows the caller to write throw rethrow(x).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    private Point getDisplaySize(Display display) {
        Point point = new Point();
        try {
            // Display.getSize is missing on early API levels; the NoSuchMethodError fallback uses
            // the older width and height getters.
            display.getSize(point);
        } catch (NoSuchMethodError unused) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    public void onClick(View view) {
        // Either option enables Continue with the same background; nothing here disables it again.
        int id = view.getId();
        if (id == R.id.first_option) {
            this.continueButton.setBackground(getDrawable(R.drawable.continue_button_enabled));
            this.continueButton.setClickable(true);
            this.continueButton.setEnabled(true);
        } else if (id == R.id.second_option) {
            this.continueButton.setBackground(getDrawable(R.drawable.continue_button_enabled));
            this.continueButton.setClickable(true);
            this.continueButton.setEnabled(true);
        }
    }

    public void openNextScreen() {
        // Today's date, formatted as yyyy-MM-dd, is compared with the end date. 1 means today is
        // before the end date, 2 after, 3 the same day and 0 a parse error.
        int comparison = compareDates(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime()), this.subscriptionEndDate);
        // UNSUBSCRIBED with an empty end date goes to the plans screen.
        if (!TextUtils.isEmpty(this.subscriptionStatus) && this.subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && this.subscriptionEndDate.equalsIgnoreCase("")) {
            openPlans();
        } else if (!TextUtils.isEmpty(this.subscriptionStatus) && this.subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && !this.subscriptionEndDate.equalsIgnoreCase("") && comparison == 1) {
            openDetails();
        } else if (!TextUtils.isEmpty(this.subscriptionStatus) && this.subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && !this.subscriptionEndDate.equalsIgnoreCase("") && comparison == 2) {
            openPlans();
        } else if (!TextUtils.isEmpty(this.subscriptionStatus) && this.subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") && !this.subscriptionEndDate.equalsIgnoreCase("") && comparison == 3) {
            openDetails();
        } else if (!TextUtils.isEmpty(this.subscriptionStatus) && this.subscriptionStatus.equalsIgnoreCase("SUBSCRIBED")) {
            this.nextIntent = new Intent(this, SubscriptionDetailsActivity.class);
            this.nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.nextIntent.putExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, this.subscriptionResponse);
            // Each route resets the shell's selectedPosition to -1 before leaving.
            this.selectedPosition = -1;
            startActivity(this.nextIntent);
            finish();
        }
    }

    private void openPlans() {
        this.nextIntent = new Intent(this, SubscriptionPlansActivity.class);
        this.nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extra marks the plans screen as opened from the drawer.
        this.nextIntent.putExtra("from", "drawer");
        this.nextIntent.putExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, this.subscriptionResponse);
        this.selectedPosition = -1;
        startActivity(this.nextIntent);
        finish();
    }

    private void openDetails() {
        this.nextIntent = new Intent(this, SubscriptionDetailsActivity.class);
        this.nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.nextIntent.putExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, this.latestSubscription);
        this.nextIntent.putExtra(SubscriptionDetailsActivity.EXTRA_UNSUBSCRIBED, true);
        this.selectedPosition = -1;
        startActivity(this.nextIntent);
        finish();
    }

    /**
     * Returns 1 if the first date is before the second, 2 if after, 3 if equal and 0 on a parse error.
     */
    public int compareDates(String first, String second) {
        // Both dates are parsed with the fixed pattern in the English locale, whatever locale
        // formatted them.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        int compareTo;
        try {
            compareTo = simpleDateFormat.parse(first).compareTo(simpleDateFormat.parse(second));
            // Date.compareTo returns -1, 0 or 1, which are mapped to 1, 3 and 2.
            if (compareTo != -1) {
                return compareTo != 0 ? compareTo != 1 ? 0 : 2 : 3;
            } else {
                return 1;
            }
        } catch (ParseException unused) {
            return 0;
        }
    }

    // Builds a string from STRING_TABLE.
    private static String decode(int lengthKey, byte positionKey, int charKey) {
        byte[] table = STRING_TABLE;
        // The first character is charKey*2+97, the length is 26-lengthKey*8, and the table read
        // starts at 28-positionKey*25. Each next character adds table[position]-7 to the previous
        // one.
        int value = charKey * 2 + 97;
        int length = 26 - lengthKey * 8;
        int position = 28 - positionKey * 25;
        byte[] chars = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = position + value - 7;
        } else {
            index = 0;
        }
        // The loop writes one byte per pass and returns once the last index is filled; the
        // single-argument high-byte String constructor turns each byte into one character.
        while (true) {
            chars[index] = (byte) value;
            if (index == lastIndex) {
                return new String(chars, 0);
            }
            position++;
            index++;
            value = value + table[position] - 7;
        }
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    public void onBackPressed() {
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = AttachCheck.subscriptionActivityCheckTime;
        IntegrityResult result;
        // The attach check keeps its own cache in AttachCheck, reused for 1941 ms.
        if (lastCheck != -1L && lastCheck + 1941L >= android.os.SystemClock.elapsedRealtime()) {
            result = AttachCheck.subscriptionActivityResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // With no application context the check is skipped and the base context is attached
            // directly.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The check takes the application context, this instance's hash, 32 and a CheckConfig
            // built from a fixed value.
            result = AttachCheck.run(applicationContext, hashCode(), 32, new CheckConfig(-1551529094));
            AttachCheck.subscriptionActivityResult = result;
            AttachCheck.subscriptionActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.ATTACH);
            // Always throws: (actual-1)*actual is even, so the divisor is 0 and the division
            // raises ArithmeticException before the Toast is made.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // Reached only when the values match, so the base context is attached only after the check
        // passes.
        super.attachBaseContext(context);
    }

    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public Context getBaseContext() {
        return super.getBaseContext();
    }

    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it; the declared return lets callers
     * write throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fetches the subscription off the main thread and routes the user from onPostExecute, or
     * clears itself in onCancelled.
     */
    public class SubscriptionTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Created only when the custom loader is not in use, and set back to null whenever it is
         * dismissed.
         */
        private ProgressDialog progressDialog;

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            return loadSubscription(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // The custom loader is used only when both shell flags are set; otherwise a dialog
                // is made once per task.
                if (SubscriptionActivity.this.customLoaderEnabled && SubscriptionActivity.this.customLoaderAvailable) {
                    SubscriptionActivity.this.customLoader.show();
                } else if (progressDialog == null) {
                    SubscriptionActivity activity = SubscriptionActivity.this;
                    int titleRes = R.string.progress_message;
                    int messageRes = R.string.progress_message;
                    ProgressDialog dialog;
                    try {
                        // A factory method builds the dialog from this context, two string
                        // resources (both the progress message) and this task.
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = activity;
                        int classIndex = TextUtils.getTrimmedLength("") + 45;
                        char classKey = (char) View.combineMeasuredStates(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4))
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
                    // The dialog can't be dismissed by touch or back while the fetch runs.
                    dialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                SubscriptionActivity activity = SubscriptionActivity.this;
                boolean connected;
                try {
                    java.lang.Object[] args = {activity};
                    // A reflective check returns whether a connection is available.
                    connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(45
                            - (ViewConfiguration.getScrollBarSize() >> 8), (char) View.resolveSizeAndState(0, 0, 0),
                            TextUtils.getTrimmedLength("") + 4))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    SubscriptionActivity owner = SubscriptionActivity.this;
                    String message = owner.getResources().getString(R.string.connection_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        // Shows the connection error message to the activity with a true flag.
                        args[2] = true;
                        args[1] = message;
                        args[0] = owner;
                        int classIndex = 45 - (KeyEvent.getMaxKeyCode() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ClassResolver.resolve(classIndex,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here still lets doInBackground run, but isCancelled() is then
                    // true so the fetch is skipped, and onCancelled runs instead of onPostExecute.
                    cancel(true);
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        protected void onCancelled() {
            super.onCancelled();
            // Hides whichever loader onPreExecute showed, then clears the activity's task
            // reference.
            if (SubscriptionActivity.this.customLoaderEnabled && SubscriptionActivity.this.customLoaderAvailable) {
                SubscriptionActivity.this.customLoader.dismiss();
            } else if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
            SubscriptionActivity.this.subscriptionTask = null;
        }

        protected java.lang.Object loadSubscription(Void... voids) {
            try {
                SubscriptionResponse response = null;
                try {
                    if (false) {
                        throw (ApiRequestException) null;
                    }
                    if (false) {
                        throw (ApiResponseException) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    // A cancelled task returns null without calling the API.
                    if (!isCancelled()) {
                        // The API object is read from a static field and fetches the subscription
                        // for this activity.
                        response = ((SubscriptionApi) ((java.lang.Class) ClassResolver.resolve(45 - TextUtils.indexOf("", "", 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 4 - KeyEvent.keyCodeFromString("")))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .fetchSubscription(SubscriptionActivity.this);
                    }
                } catch (NumberFormatException e) {
                    // NumberFormatException and ApiRequestException are handed back as the result
                    // object; response and IO failures are logged and give null.
                    return e;
                } catch (ApiRequestException e) {
                    return e;
                } catch (ApiResponseException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return response;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                // The loader is hidden first on every path.
                if (SubscriptionActivity.this.customLoaderEnabled && SubscriptionActivity.this.customLoaderAvailable) {
                    SubscriptionActivity.this.customLoader.dismiss();
                } else {
                    ProgressDialog dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                // A non-null result is cast to SubscriptionResponse.
                if (result != null) {
                    SubscriptionActivity.this.subscriptionResponse = (SubscriptionResponse) result;
                    if (SubscriptionActivity.this.subscriptionResponse != null
                            && SubscriptionActivity.this.subscriptionResponse.getSubscriptions().size() > 0) {
                        // For each outer pass the inner loop walks all subscriptions, so status
                        // and end date end up as those of the last entry. With 3 subscriptions the
                        // body runs 9 times and stops on the third.
                        for (int i = 0; i < SubscriptionActivity.this.subscriptionResponse.getSubscriptions().size(); i++) {
                            List<Subscription> subscriptions = SubscriptionActivity.this.subscriptionResponse.getSubscriptions();
                            for (int j = 0; j < subscriptions.size(); j++) {
                                SubscriptionActivity.this.subscriptionStatus = subscriptions.get(j).getStatus();
                                SubscriptionActivity.this.subscriptionEndDate = subscriptions.get(j).getEndDate();
                                SubscriptionActivity activity = SubscriptionActivity.this;
                                SubscriptionActivity.setLatestSubscription(activity, activity.subscriptionResponse);
                            }
                        }
                        // Routing happens once, after the loops, with the values left by the last
                        // entry.
                        SubscriptionActivity.this.openNextScreen();
                    } else {
                        // A response with no subscriptions goes home with CLEAR_TOP and closes
                        // this screen.
                        String packageName = SubscriptionActivity.this.getPackageName();
                        Intent intent = new Intent(packageName + ".HomeActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        SubscriptionActivity.this.startActivity(intent);
                        SubscriptionActivity.this.finish();
                    }
                } else {
                    // With a null result, the registration key and false are passed to a
                    // reflective call on the application context; no screen is opened and this
                    // activity stays visible.
                    Context applicationContext = SubscriptionActivity.this.getApplicationContext();
                    Boolean registrationFlag = false;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = registrationFlag;
                        args[1] = "isFromSubscriptionRegistration";
                        args[0] = applicationContext;
                        ((java.lang.Class) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 45,
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                4 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Lets the task's callbacks throw any Throwable unchanged, as the outer class's helper
         * does.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
