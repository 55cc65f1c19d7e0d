/*
 * Walks the user through one survey, a question at a time, and sends the collected answers in the
 * background when the last question is passed. Before any layout is made, attachBaseContext and
 * onCreate run cached integrity checks whose results live in static fields shared by every
 * instance. onCreate reads the survey and its message from the intent, wires the views and
 * listeners, and shows the first question. From then on, each Next press records an answer for the
 * question on screen, then calls showNextQuestion. That method either lays out the next question's
 * views for its type (single-select, multi-select, open response or scale) or starts a SubmitTask
 * once every question has been shown. The task's outcome decides whether the screen closes, opens
 * the unavailable screen, or stays open so Submit can be pressed again.
 */
package app;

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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.SparseBooleanArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import o.HiddenClassLoader;
import o.IntegrityResult;
import o.ConfigCacheStore;
import o.IntegrityCache;
import o.CertificateCache;
import o.TamperReport;
import o.TamperType;
import o.OptionAnswer;
import o.QuestionAnswer;
import o.SurveyDetails;

/**
 * The activity's own GestureDetector.OnGestureListener callbacks all report nothing handled; the
 * gesture work is done by the inner GestureListener, which is what the detector made in onCreate
 * is given.
 */
public class SurveyFormActivity extends Activity implements GestureDetector.OnGestureListener {
    /**
     * Set once in onCreate from the question list's size; showNextQuestion compares
     * currentQuestion against it to choose between showing a question and submitting.
     */
    int questionCount;
    /**
     * Index of the next question to show. showNextQuestion shows question k, then sets this to
     * k+1, so while a question is on screen, currentQuestion - 1 is its index; every handler
     * relies on that. For example, after the first question appears this is 1 and handlers read
     * question 0.
     */
    int currentQuestion = 0;
    SingleSelectAdapter singleSelectAdapter;
    MultiSelectAdapter multiSelectAdapter;
    private SurveyMessage surveyMessage;
    RelativeLayout openResponseLayout;
    boolean customLoaderSupported;
    boolean hasNotApplicable;
    RelativeLayout scaleLayout;
    RelativeLayout multiSelectLayout;
    Dialog loaderDialog;
    /**
     * Arc position of the last option (option count - 1); the high label shows when the arc
     * reaches it.
     */
    int lastScaleIndex;
    String highLabel;
    String lowLabel;
    /**
     * Cleared when the arc reaches its last position and that option has no high label; the Next
     * handler then puts the arc back to position 0 before moving on.
     */
    boolean highLabelPresent = true;
    /**
     * Last arc position reported by the change listener; it indexes scaleValues, both for the
     * displayed value and for the scale answer.
     */
    int scaleProgress = 0;
    /**
     * Arc position where the low label shows: 1 when the question has an N/A option in front,
     * otherwise 0.
     */
    int firstScaleIndex;
    RelativeLayout singleSelectLayout;
    TextView scaleValueText;
    View.OnTouchListener gestureTouchListener;
    /**
     * Option texts of the scale question on screen, in option order, so arc position p shows
     * scaleValues[p].
     */
    private String[] scaleValues;
    /**
     * Holds the running submit; onPostExecute and onCancelled both set it back to null.
     */
    AsyncTask<?, ?, ?> submitTask = null;
    /**
     * Set once a submit attempt has ended without closing the survey. The last answer is then
     * already in answers, so pressing Submit again only resubmits.
     */
    boolean lastAnswerRecorded = false;
    ProgressArc scaleArc;
    /**
     * Starts empty. After the first multi-select click it refers to the list's own
     * checked-position array, which MultiSelectAdapter reads to draw each row.
     */
    SparseBooleanArray multiCheckedPositions;
    TextView scaleLabelText;
    boolean useCustomLoader;
    /**
     * -1 means no single-select row is chosen. The Next handler records a single-select answer
     * only when this is 0 or more, then puts it back to -1.
     */
    int selectedPosition = -1;
    TextView questionNumberText;
    TextView questionText;
    /**
     * One QuestionAnswer is appended for each question answered, in display order; SubmitTask
     * sends the whole list.
     */
    List<QuestionAnswer> answers;
    EditText openResponseInput;
    private SurveyDetails surveyDetails;
    TextView questionTotalText;
    private Button nextButton;
    private ImageView closeButton;
    /**
     * Per-row state for the single-select list, read inverted: true means the row is not chosen,
     * false means it is the chosen row.
     */
    SparseBooleanArray singleSelectStates;
    private ListView singleSelectList;
    private ListView multiSelectList;
    private GestureDetector gestureDetector;
    TextView multiSelectHint;

    private static int flowCounter = 1;
    /**
     * Set by initXorKey in the static block and XORed into every byte by decodeString.
     */
    private static byte xorKey;
    private static int flowState;
    private ProgressDialog progressDialog;
    public static final byte[] stringData;
    public static final int STRING_DATA_SEED;

    static {
        // Runs before anything else in the class's initialisation, so the key is in place before
        // any string is decoded.
        initXorKey();
        stringData = new byte[]{12, -83, 93, 19, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
                6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
                -13, -6};
        STRING_DATA_SEED = 134;
    }

    @Override public void attachBaseContext(Context context) {
        // Cached runtime check; a mismatch deliberately crashes the activity
        long elapsedRealtime = ConfigCacheStore.surveyFormActivityCheckTime;
        IntegrityResult checkResult;
        // -1 means no check has run yet. Otherwise the cached result is reused for about two
        // seconds. For example, with the last check at 10000 ms, a call at 11500 ms reuses it
        // (12006 is not below 11500), while a call at 12500 ms runs the check again.
        if (elapsedRealtime == -1L || elapsedRealtime + 2006L < android.os.SystemClock.elapsedRealtime()) {
            // The check needs an application context; a null context is carried through so the
            // next test can catch it.
            Context applicationContext = context != null ? context.getApplicationContext() : context;
            if (applicationContext == null) {
                // Without an application context the check is skipped, but the context is still
                // attached so the activity can go on being created.
                super.attachBaseContext(context);
                return;
            }
            // The fresh result and the time it was taken go into static fields, so any instance
            // made within the window reuses them.
            checkResult = ConfigCacheStore.runCheck(applicationContext, hashCode(), 32, new CheckConfig(1795738315));
            ConfigCacheStore.surveyFormActivityResult = checkResult;
            ConfigCacheStore.surveyFormActivityCheckTime = android.os.SystemClock.elapsedRealtime();
        } else {
            checkResult = ConfigCacheStore.surveyFormActivityResult;
        }
        int expected = checkResult.getExpectedCode();
        int actual = checkResult.getActualCode();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.CONFIG);
            // The divisor is (actual - 1) * actual % 2. Two consecutive integers always give an
            // even product, so the divisor is 0 and the division throws ArithmeticException before
            // any Toast is made. For example, actual 5 gives 4 * 5 = 20, and 20 % 2 = 0.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // Reached on every path except the early return above, and only after a matching or
        // skipped check.
        super.attachBaseContext(context);
    }

    @Override public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Covers the whole method so that checked exceptions from the reflective calls below are
        // rethrown unchanged through sneakyThrow.
        try {
            // Cached runtime integrity check; a mismatch deliberately crashes the activity
            long elapsedRealtime = IntegrityCache.lastCheckTime;
            // The labelled block lets the check be left with break when no context can be found;
            // creation then carries on to the certificate check.
            integrityCheck: {
                IntegrityResult integrityResult;
                // The cached result counts for about 2001 ms after it was taken; after that, or
                // when no check has run yet (-1), a new check runs.
                if (elapsedRealtime != -1L && elapsedRealtime + 2001L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When no base context is attached yet, a class whose name decodeName rebuilds
                    // from stringData is loaded. A static no-argument method of it, also named by
                    // decodeName, supplies the Context.
                    if (baseContext == null) {
                        byte seed = (byte) -SurveyFormActivity.stringData[8];
                        byte seedCopy = (byte) seed;
                        java.lang.Class<?> cls = java.lang.Class.forName(decodeName(seed, seedCopy, (byte) (seedCopy - 1)));
                        byte[] data = SurveyFormActivity.stringData;
                        byte methodSeed = (byte) (data[8] + 1);
                        baseContext = (Context) cls.getMethod(decodeName(methodSeed, (byte) methodSeed, (byte) -data[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // Whatever context is found, its application context is what the check
                    // receives.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all the integrity check is skipped rather than
                        // failing the activity.
                        break integrityCheck;
                    }
                    // The result and its time are kept in static fields, so other instances within
                    // the window skip the work.
                    integrityResult = IntegrityCache.runCheck(baseContext, hashCode());
                    IntegrityCache.cachedResult = integrityResult;
                    IntegrityCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    int[] iArr = new int[actual];
                    int last = actual - 1;
                    iArr[last] = 1;
                    // A non-positive actual already throws when the array is made or when
                    // iArr[last] is assigned. Otherwise the index actual * last % 2 - 1 is always
                    // -1, because the product of two consecutive integers is even, so the read
                    // throws ArrayIndexOutOfBoundsException.
                    Toast.makeText(null, iArr[actual * last % 2 - 1], 1).show();
                }
            }
            long elapsedRealtime2 = CertificateCache.lastCheckTime;
            certificateCheck: {
                IntegrityResult certificateResult;
                // Same caching as above, with a window of about 1938 ms kept in CertificateCache's
                // static fields.
                if (elapsedRealtime2 != -1L && elapsedRealtime2 + 1938L >= android.os.SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCache.cachedResult;
                } else {
                    Context baseContext3 = getBaseContext();
                    if (baseContext3 == null) {
                        byte seed = (byte) -SurveyFormActivity.stringData[8];
                        byte seedCopy = (byte) seed;
                        java.lang.Class<?> cls2 = java.lang.Class.forName(decodeName(seed, seedCopy, (byte) (seedCopy - 1)));
                        byte[] data = SurveyFormActivity.stringData;
                        byte methodSeed = (byte) (data[8] + 1);
                        baseContext3 = (Context) cls2.getMethod(decodeName(methodSeed, (byte) methodSeed, (byte) -data[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext3 != null) {
                        baseContext3 = baseContext3.getApplicationContext();
                    }
                    if (baseContext3 == null) {
                        break certificateCheck;
                    }
                    // The fresh result is stored with its time stamp so other instances within the
                    // window skip the work.
                    certificateResult = CertificateCache.runCheck(baseContext3, hashCode(), 4);
                    CertificateCache.cachedResult = certificateResult;
                    CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected2 = certificateResult.getExpectedCode();
                int actual2 = certificateResult.getActualCode();
                // On a mismatch, the expected and actual values are added as strings to the
                // report's details before the activity is stopped, in the same way as the
                // integrity check.
                if (actual2 != expected2) {
                    List<String> details = new ArrayList<>();
                    details.add(String.valueOf(certificateResult.getExpectedValue()));
                    details.add(String.valueOf(certificateResult.getActualValue()));
                    new TamperReport(actual2, expected2, TamperType.CERTIFICATE, details);
                    int[] iArr2 = new int[actual2];
                    int last2 = actual2 - 1;
                    iArr2[last2] = 1;
                    Toast.makeText(null, iArr2[actual2 * last2 % 2 - 1], 1).show();
                }
            }
            // Called only after both checks have passed or been skipped; a failed check throws
            // before this point, so the activity is never created.
            super.onCreate(savedInstanceState);
            // requestWindowFeature must come before
            // setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_survey);
            // These fresh objects are replaced further down from the intent extras; they only fill
            // the fields until then.
            this.surveyDetails = new SurveyDetails();
            this.answers = new ArrayList<>();
            this.surveyMessage = new SurveyMessage();
            this.questionNumberText = (TextView) findViewById(R.id.question_number);
            this.questionText = (TextView) findViewById(R.id.question_text);
            this.questionTotalText = (TextView) findViewById(R.id.question_total);
            this.nextButton = (Button) findViewById(R.id.next_button);
            this.closeButton = (ImageView) findViewById(R.id.close_button);
            this.multiSelectHint = (TextView) findViewById(R.id.multi_select_hint);
            this.scaleLayout = (RelativeLayout) findViewById(R.id.scale_layout);
            View answerContainer = findViewById(R.id.answer_container);
            // The answer views are looked up inside answer_container, not across the whole window.
            this.singleSelectList = (ListView) answerContainer.findViewById(R.id.single_select_list);
            this.singleSelectList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            this.openResponseLayout = (RelativeLayout) answerContainer.findViewById(R.id.open_response_layout);
            this.openResponseInput = (EditText) answerContainer.findViewById(R.id.open_response_input);
            this.singleSelectLayout = (RelativeLayout) answerContainer.findViewById(R.id.single_select_layout);
            this.multiSelectLayout = (RelativeLayout) answerContainer.findViewById(R.id.multi_select_layout);
            this.multiSelectList = (ListView) answerContainer.findViewById(R.id.multi_select_list);
            this.scaleArc = (ProgressArc) findViewById(R.id.scale_arc);
            this.scaleLabelText = (TextView) findViewById(R.id.scale_label);
            // Precondition: the starting intent carries both "surveyDetails" and "surveyMessage"
            // extras. Without any extras, getExtras() returns null and the call throws.
            this.surveyDetails = (SurveyDetails) getIntent().getExtras().get("surveyDetails");
            this.surveyMessage = (SurveyMessage) getIntent().getExtras().get("surveyMessage");
            this.scaleValueText = (TextView) findViewById(R.id.scale_value);
            if (Build.VERSION.SDK_INT > 22) {
                this.scaleArc.setArcWidth(21);
            } else {
                this.scaleArc.setArcWidth(14);
            }
            this.scaleArc.setArcColor(Color.WHITE);
            this.scaleArc.bringToFront();
            this.scaleArc.setDuplicateParentStateEnabled(false);
            // The detector is fed only by the arc's touch listener below; its callbacks are in
            // GestureListener.
            this.gestureDetector = new GestureDetector(this, new GestureListener());
            this.gestureTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            };
            // Returning false leaves the touch unconsumed, so the arc still handles it and changes
            // its progress; the detector only watches the same events.
            this.scaleArc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    gestureDetector.onTouchEvent(motionEvent);
                    return false;
                }
            });
            boolean booleanValue;
            try {
                // A helper class got from HiddenClassLoader has a static read(Activity) method,
                // and its Boolean result becomes customLoaderSupported.
                booleanValue = ((Boolean) ((java.lang.Class) HiddenClassLoader.load(45 - TextUtils.indexOf("", "", 0), (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4)).getMethod("read", Activity.class).invoke(null, new java.lang.Object[]{this})).booleanValue();
            } catch (Throwable th2) {
                // Method.invoke wraps anything the helper throws in an InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception instead.
                if (th2.getCause() == null) {
                    throw th2;
                }
                throw th2.getCause();
            }
            this.customLoaderSupported = booleanValue;
            // SubmitTask shows loaderDialog only when both this resource flag and the helper's
            // answer are true; otherwise it makes a ProgressDialog.
            this.useCustomLoader = getResources().getBoolean(R.bool.use_custom_loader);
            Dialog dialog;
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // A static helper method builds the loader Dialog for this activity; it is kept
                // and only shown and dismissed by SubmitTask.
                dialog = (Dialog) ((java.lang.Class) HiddenClassLoader.load(45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), (ViewConfiguration.getTapTimeout() >> 16) + 4)).getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, new java.lang.Object[]{this});
            } catch (Throwable th4) {
                if (th4.getCause() == null) {
                    throw th4;
                }
                throw th4.getCause();
            }
            this.loaderDialog = dialog;
            // Keeps scaleProgress in step with the arc, shows the option text for the position,
            // and picks the label. For example, with options N/A,1,2,3,4,5 and an N/A option in
            // front: position 1 shows lowLabel, position 5 shows highLabel, and positions 0 and 2
            // to 4 show no label.
            this.scaleArc.setOnSeekArcChangeListener(new ProgressArc.OnChangeListener() {
                @Override
                public void onProgressChanged(ProgressArc arc, int progress, boolean fromUser) {
                    scaleProgress = progress;
                    scaleValueText.setText(scaleValues[scaleProgress]);
                    // The N/A test keeps a scale without an N/A option from showing the low label
                    // on an N/A text at position 0.
                    if (progress == firstScaleIndex && !scaleValues[scaleProgress].equals("N/A")) {
                        if (lowLabel != null) {
                            scaleLabelText.setText(lowLabel);
                        } else {
                            scaleLabelText.setText("");
                        }
                    } else if (progress == lastScaleIndex) {
                        if (highLabel != null) {
                            scaleLabelText.setText(highLabel);
                        } else {
                            // Recorded so the Next handler knows to put the arc back to position
                            // 0.
                            highLabelPresent = false;
                            scaleLabelText.setText("");
                        }
                    } else {
                        scaleLabelText.setText("");
                    }
                }
            });
            // The list keeps the checked positions itself, and the Next
            // handler reads them from there.
            this.multiSelectList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // Must be read before showNextQuestion, which uses it to decide between showing a
            // question and submitting.
            this.questionCount = this.surveyDetails.getQuestions().size();
            // Must exist before showNextQuestion, because showSingleSelect clears and refills it
            // when the first question is single-select.
            this.singleSelectStates = new SparseBooleanArray();
            // Shows question 0 and advances currentQuestion to 1. With an empty question list, 0
            // == 0 and a SubmitTask starts at once with no answers.
            showNextQuestion();
            this.singleSelectList.setOnItemClickListener(new ChoiceItemClickListener());
            // Made after the first question is set up but before onCreate returns. List rows are
            // only drawn after that, so MultiSelectAdapter.getView always finds the array.
            this.multiCheckedPositions = new SparseBooleanArray();
            this.multiSelectList.setOnItemClickListener(new MultiSelectClickListener());
            // Paired with questionNumberText, which updateNextButton sets to the 1-based number;
            // for 5 questions this reads " of 5".
            this.questionTotalText.setText(" of " + this.surveyDetails.getQuestions().size());
            this.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    try {
                        // The activity is finished first. The helper then gets the application
                        // context, the key "surveyMessageCode" and the message's code as a string.
                        finish();
                        Context applicationContext3 = getApplicationContext();
                        String valueOf = String.valueOf(getSurveyMessage(SurveyFormActivity.this).getCode());
                        try {
                            ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getLongPressTimeout() >> 16) + 45, (char) View.resolveSizeAndState(0, 0, 0), 4 - View.getDefaultSize(0, 0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, applicationContext3, "surveyMessageCode", valueOf);
                        } catch (Throwable th8) {
                            if (th8.getCause() == null) {
                                throw th8;
                            }
                            throw th8.getCause();
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            // Order on each press: reset the views, call the focus helper, record the answer for
            // question currentQuestion - 1 by its type, then call showNextQuestion to show the
            // next question or submit.
            this.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Question text can be scrolled, so the scroll position is reset before
                        // the next question's text replaces it.
                        questionText.setScrollX(0);
                        questionText.setScrollY(0);
                        scaleLabelText.setText("");
                        // When the arc was left at a last position without a high label, it is put
                        // back to its start before the next question.
                        if (!highLabelPresent) {
                            scaleArc.setStartAngle(0);
                            scaleArc.setArcColor(Color.WHITE);
                            scaleArc.setProgress(0);
                        }
                        // The focused view may be null; it is passed with the application context
                        // to a static helper method.
                        View currentFocus = getCurrentFocus();
                        Context applicationContext = getApplicationContext();
                        try {
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45, (char) Drawable.resolveOpacity(0, 0), (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class).invoke(null, currentFocus, applicationContext);
                        } catch (Throwable th10) {
                            if (th10.getCause() == null) {
                                throw th10;
                            }
                            throw th10.getCause();
                        }
                        // After a failed or cancelled submit, every answer, including the last, is
                        // already in answers. currentQuestion equals questionCount at that point,
                        // so showNextQuestion only starts another SubmitTask and nothing is
                        // appended twice.
                        if (lastAnswerRecorded) {
                            showNextQuestion();
                            return;
                        }
                        // Reads the checked rows straight from the list. For example, with four
                        // rows and rows 0 and 2 checked, the answer gets two OptionAnswers built
                        // from options 0 and 2. The answer is added even when no row is checked,
                        // with an empty option list.
                        if (surveyDetails.getQuestions().get(currentQuestion - 1).getType().equals("MULTI_SELECT")) {
                            QuestionAnswer answer = new QuestionAnswer();
                            int count = getMultiSelectList(SurveyFormActivity.this).getCount();
                            SparseBooleanArray checkedItemPositions = getMultiSelectList(SurveyFormActivity.this).getCheckedItemPositions();
                            List<OptionAnswer> options = new ArrayList<>();
                            int i = 0;
                            while (i < count) {
                                OptionAnswer optionAnswer = new OptionAnswer();
                                if (checkedItemPositions.get(i)) {
                                    optionAnswer.setOption(surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().get(i).getId());
                                    optionAnswer.setOption(surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().get(i).getText());
                                    optionAnswer.setLabel(surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().get(i).getLabel());
                                    options.add(optionAnswer);
                                }
                                i++;
                            }
                            answer.setQuestionId(surveyDetails.getQuestions().get(currentQuestion - 1).getId());
                            answer.setAnswer(options);
                            answers.add(answer);
                        } else if (surveyDetails.getQuestions().get(currentQuestion - 1).getType().equals("SINGLE_SELECT")) {
                            QuestionAnswer answer2 = new QuestionAnswer();
                            List<OptionAnswer> options2 = new ArrayList<>();
                            if (selectedPosition >= 0) {
                                // The chosen option is recorded unless the question has an N/A
                                // option and the chosen row's text is "N/A".
                                if (!surveyDetails.getQuestions().get(currentQuestion - 1).hasNotApplicable() || !surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().get(selectedPosition).getText().equals("N/A")) {
                                    OptionAnswer optionAnswer2 = new OptionAnswer();
                                    optionAnswer2.setOption(surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().get(selectedPosition).getId());
                                    optionAnswer2.setOption(surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().get(selectedPosition).getText());
                                    optionAnswer2.setLabel(surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().get(selectedPosition).getLabel());
                                    options2.add(optionAnswer2);
                                } else {
                                    // An N/A answer carries no option list, because the list below
                                    // is set only when the answer is not N/A.
                                    answer2.setNotApplicable(true);
                                }
                                answer2.setQuestionId(surveyDetails.getQuestions().get(currentQuestion - 1).getId());
                                if (!answer2.isNotApplicable()) {
                                    answer2.setAnswer(options2);
                                }
                                answers.add(answer2);
                                // Cleared so the next single-select question starts with no row
                                // chosen.
                                selectedPosition = -1;
                            }
                        } else if (surveyDetails.getQuestions().get(currentQuestion - 1).getType().equals("OPEN_RESPONSE")) {
                            QuestionAnswer answer3 = new QuestionAnswer();
                            answer3.setQuestionId(surveyDetails.getQuestions().get(currentQuestion - 1).getId());
                            // The text is stored as typed; an optional question left blank is
                            // stored as an empty string.
                            answer3.setAnswer(openResponseInput.getText().toString());
                            answers.add(answer3);
                            // Clearing the field fires the TextWatcher while currentQuestion - 1
                            // still points at this question, so a required question briefly
                            // disables Next. showNextQuestion then sets the button for the next
                            // question.
                            openResponseInput.setText("");
                        } else if (surveyDetails.getQuestions().get(currentQuestion - 1).getType().equals("SCALE")) {
                            QuestionAnswer answer4 = new QuestionAnswer();
                            answer4.setQuestionId(surveyDetails.getQuestions().get(currentQuestion - 1).getId());
                            List<OptionAnswer> options3 = new ArrayList<>();
                            // With an N/A option in front, arc position 0 is N/A. For example,
                            // with options N/A,1,2,3,4,5: position 0 gives a not-applicable
                            // answer, and position 3 records the option whose text is "3".
                            if (surveyDetails.getQuestions().get(currentQuestion - 1).hasNotApplicable() && scaleProgress == 0) {
                                answer4.setNotApplicable(true);
                            } else {
                                for (int i2 = 0; i2 < surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().size(); i2++) {
                                    OptionAnswer optionAnswer3 = new OptionAnswer();
                                    // The option is matched by text against the arc's shown value.
                                    // Every option whose text equals it is added.
                                    if (surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().get(i2).getText().equals(scaleValues[scaleProgress])) {
                                        optionAnswer3.setOption(surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().get(i2).getId());
                                        optionAnswer3.setOption(surveyDetails.getQuestions().get(currentQuestion - 1).getOptions().get(i2).getText());
                                        scaleArc.setProgress(0);
                                        options3.add(optionAnswer3);
                                    }
                                }
                            }
                            // Set even for an N/A answer, which then carries an empty list.
                            answer4.setAnswer(options3);
                            answers.add(answer4);
                        }
                        // Reached after each type's branch, including a single-select with nothing
                        // chosen.
                        showNextQuestion();
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            final SurveyFormActivity activity = this;
            this.openResponseInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any non-blank text enables Next. Blank text disables it only when the
                    // question is required, so an optional open question can be passed empty.
                    if (s.toString().trim().length() > 0) {
                        activity.nextButton.setEnabled(true);
                        activity.nextButton.setBackgroundColor(activity.getResources().getColor(R.color.primary));
                        activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text));
                        return;
                    }
                    if (activity.surveyDetails.getQuestions().get(activity.currentQuestion - 1).isRequired()) {
                        activity.nextButton.setEnabled(false);
                        activity.nextButton.setBackgroundColor(activity.getResources().getColor(R.color.disabled));
                        activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text));
                        return;
                    }
                    activity.nextButton.setEnabled(true);
                    activity.nextButton.setBackgroundColor(activity.getResources().getColor(R.color.primary));
                    activity.nextButton.setTextColor(activity.getResources().getColor(R.color.button_text));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Throwable th13) {
            throw sneakyThrow(th13);
        }
    }

    private void showNextQuestion() {
        // Past the last question only the exact count starts a submit. For example, with 3
        // questions, currentQuestion 3 submits, and nothing happens otherwise. With 0 questions
        // and currentQuestion 0, 0 == 0 also submits.
        if (this.questionCount <= 0 || this.currentQuestion >= this.questionCount) {
            if (this.currentQuestion == this.questionCount) {
                // Started on the main thread; the task's result arrives back through onPostExecute
                // or onCancelled.
                this.submitTask = new SubmitTask().execute(new Void[0]);
                return;
            }
            return;
        }
        // Sets the number and button for the question about to be shown, using its 0-based index.
        updateNextButton(this.currentQuestion);
        String type = this.surveyDetails.getQuestions().get(this.currentQuestion).getType();
        if (type.equals("SINGLE_SELECT")) {
            showSingleSelect(this.currentQuestion);
        } else if (type.equals("MULTI_SELECT")) {
            showMultiSelect(this.currentQuestion);
        } else if (type.equals("OPEN_RESPONSE")) {
            showOpenResponse(this.currentQuestion);
        } else if (type.equals("SCALE")) {
            showScale(this.currentQuestion);
        }
        // Incremented after the views are set, so handlers read the question on screen at
        // currentQuestion - 1.
        this.currentQuestion++;
    }

    private void updateNextButton(int surveyQuestionAdded) {
        // Shows the 1-based number; index 3 shows "4".
        this.questionNumberText.setText(surveyQuestionAdded + 1 + "");
        // Every question but the last gets Next. It starts disabled when the question is required,
        // until an answer enables it. For example, with 5 questions, indexes 0 to 3 get Next and
        // index 4 gets Submit.
        if (surveyQuestionAdded + 1 < this.questionCount) {
            this.nextButton.setText(getResources().getString(R.string.next));
            if (this.surveyDetails.getQuestions().get(surveyQuestionAdded).isRequired()) {
                int counter = flowCounter + 55;
                flowState = counter % 128;
                if (counter % 2 != 0) {}
                this.nextButton.setBackgroundResource(R.color.disabled);
                this.nextButton.setTextColor(getResources().getColor(R.color.button_text));
                this.nextButton.setEnabled(false);
            } else {
                this.nextButton.setBackgroundResource(R.color.primary);
                this.nextButton.setTextColor(getResources().getColor(R.color.button_text));
                this.nextButton.setEnabled(true);
            }
        } else if (surveyQuestionAdded + 1 == this.questionCount) {
            Button button = this.nextButton;
            int submitText = R.string.submit;
            Context context = button.getContext();
            String string = context.getString(submitText);
            CharSequence label = string;
            // Strings carrying the marker prefix are stored encoded
            decode: {
                // A string stored with the four-character marker in front is decoded by
                // decodeString from the text after the marker.
                if (string.startsWith("*'*$")) {
                    int counter = flowCounter + 77;
                    flowState = counter % 128;
                    CharSequence styled;
                    if (counter % 2 != 0) {
                        string = decodeString(string.substring(4)).intern();
                        label = string;
                        styled = context.getText(submitText);
                        boolean spanned = styled instanceof Spanned;
                        try {
                            ((SurveyFormActivity) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!spanned) {
                            break decode;
                        }
                    } else {
                        string = decodeString(string.substring(4)).intern();
                        label = string;
                        styled = context.getText(submitText);
                        if (!(styled instanceof Spanned)) {
                            break decode;
                        }
                    }
                    // Any spans in the styled resource text are copied onto the decoded text, so
                    // its styling stays.
                    SpannableString spannable = new SpannableString(label);
                    TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(), java.lang.Object.class, (SpannableString) spannable, 0);
                    int counter2 = flowCounter + 7;
                    flowState = counter2 % 128;
                    int parity = counter2 % 2;
                    label = spannable;
                }
            }
            button.setText(label);
            // A required last question starts with Submit disabled until it is answered.
            if (this.surveyDetails.getQuestions().get(surveyQuestionAdded).isRequired()) {
                this.nextButton.setEnabled(false);
                this.nextButton.setBackgroundColor(getResources().getColor(R.color.disabled));
                this.nextButton.setTextColor(getResources().getColor(R.color.button_text));
                int counter3 = flowState + 93;
                flowCounter = counter3 % 128;
                int parity3 = counter3 % 2;
                return;
            }
            this.nextButton.setEnabled(true);
            this.nextButton.setBackgroundResource(R.color.primary);
            this.nextButton.setTextColor(getResources().getColor(R.color.button_text));
        }
    }

    /**
     * Layout for single-select. The question area is 280 px, since LayoutParams heights are in
     * pixels.
     */
    private void showSingleSelect(int surveyQuestionAdded) {
        ((RelativeLayout) findViewById(R.id.question_container)).getLayoutParams().height = 280;
        ((RelativeLayout) findViewById(R.id.multi_select_header)).setVisibility(View.GONE);
        // Only the single-select views are shown; every other answer layout and the multi-select
        // hint are hidden.
        this.scaleLayout.setVisibility(View.GONE);
        this.multiSelectLayout.setVisibility(View.GONE);
        this.singleSelectLayout.setVisibility(View.VISIBLE);
        this.openResponseLayout.setVisibility(View.GONE);
        this.multiSelectHint.setVisibility(View.GONE);
        this.questionText.setText(this.surveyDetails.getQuestions().get(surveyQuestionAdded).getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        // Clear, then set every row to true (not chosen). For example, three options give {0:
        // true, 1: true, 2: true}.
        this.singleSelectStates.clear();
        boolean checked = true;
        for (int i = 0; i < this.surveyDetails.getQuestions().get(surveyQuestionAdded).getOptions().size(); i++) {
            this.surveyDetails.getQuestions().get(surveyQuestionAdded).getOptions().get(i).getText();
            checked = this.singleSelectStates.get(i, false);
            this.singleSelectStates.put(i, !checked);
        }
        // A new adapter is made for each single-select question; it reads the shared
        // singleSelectStates.
        this.singleSelectAdapter = new SingleSelectAdapter(this, this.surveyDetails, surveyQuestionAdded);
        this.singleSelectAdapter.setStates(this.singleSelectStates);
        this.singleSelectList.setAdapter(this.singleSelectAdapter);
        this.singleSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Multi-select gives the question area 200 px instead of 280, and shows the multi-select
     * header and hint.
     */
    private void showMultiSelect(int surveyQuestionAdded) {
        ((RelativeLayout) findViewById(R.id.question_container)).getLayoutParams().height = 200;
        ((RelativeLayout) findViewById(R.id.multi_select_header)).setVisibility(View.VISIBLE);
        this.scaleLayout.setVisibility(View.GONE);
        this.multiSelectLayout.setVisibility(View.VISIBLE);
        this.singleSelectLayout.setVisibility(View.GONE);
        this.openResponseLayout.setVisibility(View.GONE);
        this.multiSelectHint.setVisibility(View.VISIBLE);
        this.questionText.setText(this.surveyDetails.getQuestions().get(surveyQuestionAdded).getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        // The adapter gets the application context, which it uses to inflate each row.
        this.multiSelectAdapter = new MultiSelectAdapter(getApplicationContext(), this.surveyDetails, surveyQuestionAdded);
        this.multiSelectList.setAdapter(this.multiSelectAdapter);
        this.multiSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Next is left as updateNextButton set it; the TextWatcher changes it as the user types.
     */
    private void showOpenResponse(int surveyQuestionAdded) {
        ((RelativeLayout) findViewById(R.id.question_container)).getLayoutParams().height = 280;
        ((RelativeLayout) findViewById(R.id.multi_select_header)).setVisibility(View.GONE);
        this.scaleLayout.setVisibility(View.GONE);
        this.multiSelectLayout.setVisibility(View.GONE);
        this.singleSelectLayout.setVisibility(View.GONE);
        this.multiSelectHint.setVisibility(View.GONE);
        this.openResponseLayout.setVisibility(View.VISIBLE);
        this.questionText.setText(this.surveyDetails.getQuestions().get(surveyQuestionAdded).getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
    }

    // Sets up the arc for a scale question; a leading "N/A" option moves the first real value to index 1
    private void showScale(int surveyQuestionAdded) {
        ((RelativeLayout) findViewById(R.id.question_container)).getLayoutParams().height = 280;
        ((RelativeLayout) findViewById(R.id.multi_select_header)).setVisibility(View.GONE);
        this.scaleLayout.setVisibility(View.VISIBLE);
        this.multiSelectHint.setVisibility(View.GONE);
        this.multiSelectLayout.setVisibility(View.GONE);
        this.singleSelectLayout.setVisibility(View.GONE);
        this.openResponseLayout.setVisibility(View.GONE);
        this.questionText.setText(this.surveyDetails.getQuestions().get(surveyQuestionAdded).getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        // A scale always has a value selected, so Next is enabled whatever the question's required
        // flag.
        this.nextButton.setBackgroundResource(R.color.primary);
        this.nextButton.setTextColor(getResources().getColor(R.color.button_text));
        this.nextButton.setEnabled(true);
        int size = this.surveyDetails.getQuestions().get(surveyQuestionAdded).getOptions().size();
        this.hasNotApplicable = this.surveyDetails.getQuestions().get(surveyQuestionAdded).hasNotApplicable();
        int lastIndex = size - 1;
        this.lastScaleIndex = lastIndex;
        // Positions run from 0 to size - 1. For example, six options give positions 0 to 5.
        this.scaleArc.setMax(lastIndex);
        this.scaleValues = new String[size];
        for (int i = 0; i < size; i++) {
            this.scaleValues[i] = this.surveyDetails.getQuestions().get(surveyQuestionAdded).getOptions().get(i).getText();
            // Runs once per option; each pass puts the arc back to position 0 with a white arc.
            this.scaleArc.setStartAngle(0);
            this.scaleArc.setArcColor(Color.WHITE);
            this.scaleArc.setProgress(0);
        }
        if (this.hasNotApplicable) {
            // With an N/A option in front, the low label comes from option 1, the first real
            // value. This needs at least two options.
            if (this.surveyDetails.getQuestions().get(surveyQuestionAdded).getOptions().get(1).getLabel() != null) {
                this.lowLabel = this.surveyDetails.getQuestions().get(surveyQuestionAdded).getOptions().get(1).getLabel();
            }
            this.firstScaleIndex = 1;
            // The arc starts at position 0, so the value shown at first is the N/A option's text.
            this.scaleValueText.setText(this.scaleValues[0]);
            this.scaleArc.setStartAngle(0);
            this.scaleArc.setArcColor(Color.WHITE);
            this.scaleArc.setProgress(0);
        } else {
            if (this.surveyDetails.getQuestions().get(surveyQuestionAdded).getOptions().get(0).getLabel() != null) {
                String label = this.lowLabel = this.surveyDetails.getQuestions().get(surveyQuestionAdded).getOptions().get(0).getLabel();
                this.scaleLabelText.setText(label);
                this.scaleArc.setStartAngle(0);
                this.scaleArc.setArcColor(Color.WHITE);
                this.scaleArc.setProgress(0);
            }
            this.firstScaleIndex = 0;
            this.scaleValueText.setText(this.scaleValues[0]);
        }
        // The high label comes from the last option; the change listener shows it when the arc
        // reaches lastScaleIndex.
        if (this.surveyDetails.getQuestions().get(surveyQuestionAdded).getOptions().get(lastIndex).getLabel() != null) {
            this.highLabel = this.surveyDetails.getQuestions().get(surveyQuestionAdded).getOptions().get(lastIndex).getLabel();
            this.scaleArc.setStartAngle(0);
            this.scaleArc.setArcColor(Color.WHITE);
            this.scaleArc.setProgress(0);
        }
    }

    /**
     * Sends answers off the main thread. onPreExecute picks and shows a dialog or cancels; submit
     * returns either the response or the caught exception; onPostExecute or onCancelled closes the
     * dialog and acts on the result.
     */
    class SubmitTask extends AsyncTask<Void, Void, java.lang.Object> {
        JSONObject response = null;

        SubmitTask() {
        }

        @Override
        protected java.lang.Object doInBackground(Void... voids) {
            // Delegates to submit, which gives back its result or the exception it caught as a
            // value.
            return submit(voids);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    // A static helper method is asked, with this activity, for a Boolean; false
                    // stops the submit before any work is done.
                    connected = ((Boolean) ((java.lang.Class) HiddenClassLoader.load(View.MeasureSpec.getMode(0) + 45, (char) View.resolveSizeAndState(0, 0, 0), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, new java.lang.Object[]{SurveyFormActivity.this})).booleanValue();
                } catch (Throwable th) {
                    if (th.getCause() == null) {
                        throw th;
                    }
                    throw th.getCause();
                }
                if (!connected) {
                    SurveyFormActivity activity = SurveyFormActivity.this;
                    String message = activity.getResources().getString(R.string.no_internet);
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45, (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1), ImageFormat.getBitsPerPixel(0) + 5)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, activity, message, true);
                    } catch (Throwable th2) {
                        if (th2.getCause() == null) {
                            throw th2;
                        }
                        throw th2.getCause();
                    }
                    // Cancelled before the background work has begun, so AsyncTask delivers
                    // onCancelled instead of onPostExecute.
                    cancel(true);
                    return;
                }
                // The custom loader is used only when both flags set in onCreate are true.
                if (SurveyFormActivity.this.useCustomLoader && SurveyFormActivity.this.customLoaderSupported) {
                    SurveyFormActivity.this.loaderDialog.show();
                    return;
                }
                SurveyFormActivity surveyActivity2 = SurveyFormActivity.this;
                // The dialog is stored in the activity, so onPostExecute and onCancelled can
                // dismiss it.
                SurveyFormActivity.assignProgressDialog(surveyActivity2, new ProgressDialog(surveyActivity2));
                SurveyFormActivity.this.progressDialog.setTitle("Please Wait");
                SurveyFormActivity.this.progressDialog.setMessage("Loading...");
                SurveyFormActivity.this.progressDialog.setCancelable(false);
                SurveyFormActivity.this.progressDialog.show();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // A cancelled submit leaves every answer in answers, so the flag makes the next Submit
            // press resubmit without recording anything again.
            SurveyFormActivity.this.submitTask = null;
            SurveyFormActivity.this.lastAnswerRecorded = true;
            if (SurveyFormActivity.this.useCustomLoader && SurveyFormActivity.this.customLoaderSupported) {
                SurveyFormActivity.this.loaderDialog.dismiss();
            } else if (SurveyFormActivity.this.progressDialog != null) {
                SurveyFormActivity.this.progressDialog.dismiss();
            }
        }

        /**
         * Runs on the background thread. Exceptions are returned rather than thrown, so
         * onPostExecute can tell a response (possibly null) from each kind of failure.
         */
        protected java.lang.Object submit(Void... voids) {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                if (false) {
                    throw (SurveyException) null;
                }
                // Reads a static ApiClient field through reflection and sends all answers with the
                // survey id as a string.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                this.response = ((ApiClient) ((java.lang.Class) HiddenClassLoader.load(45 - ExpandableListView.getPackedPositionGroup(0L), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getField("setHideOnContentScrollEnabled").get(null)).submitAnswers(SurveyFormActivity.this.getApplicationContext(), String.valueOf(SurveyFormActivity.this.surveyDetails.getId()), SurveyFormActivity.this.answers);
            } catch (JSONException e) {
                e.printStackTrace();
                return e;
            } catch (SurveyException e2) {
                return e2;
            } catch (Exception e3) {
                e3.printStackTrace();
                return e3;
            }
            // May be null when the call returned nothing; onPostExecute treats that like a
            // response and closes the survey.
            return this.response;
        }

        @Override
        protected void onPostExecute(java.lang.Object obj) {
            super.onPostExecute(obj);
            SurveyFormActivity.this.submitTask = null;
            if (SurveyFormActivity.this.useCustomLoader && SurveyFormActivity.this.customLoaderSupported) {
                SurveyFormActivity.this.loaderDialog.dismiss();
            } else {
                // Set by onPreExecute whenever the custom loader is not used and the task was not
                // cancelled, which is the only way to reach onPostExecute.
                SurveyFormActivity.this.progressDialog.dismiss();
            }
            // A SurveyException result opens SurveyUnavailableActivity with the survey title. Any
            // other exception keeps the survey open so Submit can be pressed again. Any other
            // result, including null, just closes the survey.
            if (obj instanceof SurveyException) {
                Intent intent = new Intent(SurveyFormActivity.this, o.SurveyUnavailableActivity.class);
                intent.putExtra("surveyTitle", SurveyFormActivity.this.surveyDetails.getTitle());
                SurveyFormActivity.this.startActivity(intent);
                SurveyFormActivity.this.finish();
                return;
            }
            if (obj instanceof Exception) {
                // The answers stay in answers, so the flag makes the next Submit press resubmit
                // them without adding the last answer again.
                SurveyFormActivity.this.lastAnswerRecorded = true;
                Toast.makeText(SurveyFormActivity.this, o.R.string.generic_error, Toast.LENGTH_LONG).show();
                return;
            }
            SurveyFormActivity.this.finish();
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Handles taps on single-select rows: it makes the tapped row the only chosen one and enables
     * Next.
     */
    class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
        ChoiceItemClickListener() {
        }

        @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Only a new row changes the states. For example, with three rows, tapping row 1 gives
            // {0: true, 1: false, 2: true}, and row 1 is drawn as chosen. Tapping row 1 again
            // changes nothing.
            if (currentQuestion > 0 && position != selectedPosition) {
                selectedPosition = position;
                int count = getSingleSelectList(SurveyFormActivity.this).getCount();
                boolean checked = true;
                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        checked = singleSelectStates.get(position, false);
                        singleSelectStates.put(position, !checked);
                    } else {
                        singleSelectStates.put(i, true);
                    }
                }
                singleSelectAdapter.setStates(singleSelectStates);
            }
            // Any tap enables Next, since a row is then chosen.
            nextButton.setEnabled(true);
            nextButton.setBackgroundColor(getResources().getColor(R.color.primary));
            nextButton.setTextColor(getResources().getColor(R.color.button_text));
        }
    }

    class MultiSelectClickListener implements AdapterView.OnItemClickListener {
        MultiSelectClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
            // After each tap, the field is pointed at the list's own checked array and the rows
            // are redrawn from it.
            if (SurveyFormActivity.this.currentQuestion > 0) {
                SurveyFormActivity surveyActivity = SurveyFormActivity.this;
                surveyActivity.multiCheckedPositions = getMultiSelectList(surveyActivity).getCheckedItemPositions();
                SurveyFormActivity.this.multiSelectAdapter.notifyDataSetChanged();
            }
            // Any checked row enables Next. With none checked, a required question disables it; an
            // optional one keeps its current state.
            if (getMultiSelectList(SurveyFormActivity.this).getCheckedItemCount() > 0) {
                SurveyFormActivity.this.nextButton.setEnabled(true);
                SurveyFormActivity.this.nextButton.setBackgroundColor(SurveyFormActivity.this.getResources().getColor(R.color.primary));
                SurveyFormActivity.this.nextButton.setTextColor(SurveyFormActivity.this.getResources().getColor(R.color.button_text));
                return;
            }
            if (SurveyFormActivity.this.surveyDetails.getQuestions().get(SurveyFormActivity.this.currentQuestion - 1).isRequired()) {
                SurveyFormActivity.this.nextButton.setEnabled(false);
                SurveyFormActivity.this.nextButton.setBackgroundColor(SurveyFormActivity.this.getResources().getColor(R.color.disabled));
                SurveyFormActivity.this.nextButton.setTextColor(SurveyFormActivity.this.getResources().getColor(R.color.button_text));
            }
        }
    }

    /**
     * Gestures seen on the scale arc. Only a fling is handled, and it re-applies the arc's current
     * position.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        GestureListener() {
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onDown(MotionEvent motionEvent) {
            return super.onDown(motionEvent);
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return false;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            motionEvent.getY();
            motionEvent2.getY();
            motionEvent.getY();
            motionEvent2.getY();
            return super.onScroll(motionEvent, motionEvent2, f, f2);
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return false;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return false;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            // A fling in any direction sets the arc to scaleProgress again, so the position the
            // listener last reported stays put.
            if (motionEvent.getX() < motionEvent2.getX()) {
                scaleArc.setProgress(scaleProgress);
            }
            if (motionEvent.getX() > motionEvent2.getX()) {
                scaleArc.setProgress(scaleProgress);
            }
            if (motionEvent.getY() < motionEvent2.getY()) {
                scaleArc.setProgress(scaleProgress);
            }
            if (motionEvent.getY() > motionEvent2.getY()) {
                scaleArc.setProgress(scaleProgress);
            }
            return true;
        }
    }

    /**
     * Draws the current single-select question's options, one row per option, with each row's look
     * taken from the outer singleSelectStates.
     */
    public class SingleSelectAdapter extends BaseAdapter {
        Context context;
        int questionIndex;
        SurveyDetails details;

        @Override
        public long getItemId(int i) {
            return 0;
        }

        public SingleSelectAdapter(Context context, SurveyDetails details, int surveyQuestionAdded) {
            this.context = context;
            this.details = details;
            this.questionIndex = surveyQuestionAdded;
        }

        /**
         * Points the outer field at the given array and redraws the rows, so getView reads the new
         * states.
         */
        public void setStates(SparseBooleanArray sparseBooleanArray) {
            SurveyFormActivity.this.singleSelectStates = sparseBooleanArray;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.details.getQuestions().get(this.questionIndex).getOptions().size();
        }

        @Override
        public java.lang.Object getItem(int i) {
            return this.details.getQuestions().get(this.questionIndex).getOptions().get(i);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view2;
            View inflate;
            if (view == null) {
                inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.survey_option_item, (ViewGroup) null);
            } else {
                inflate = view;
            }
            ImageView imageView = (ImageView) inflate.findViewById(R.id.option_icon);
            TextView textView = (TextView) inflate.findViewById(R.id.option_text);
            // Reset first, because a recycled row may still show the previous row's icon.
            imageView.setImageResource(R.drawable.ic_option_unchecked);
            textView.setText(this.details.getQuestions().get(this.questionIndex).getOptions().get(i).getText());
            // Read inverted: true means not chosen (primary background, unchecked icon); false
            // means the chosen row (option_selected background, checked icon).
            if (SurveyFormActivity.this.singleSelectStates.get(i, false)) {
                imageView.setImageResource(R.drawable.ic_option_unchecked);
                inflate.setBackgroundColor(SurveyFormActivity.this.getResources().getColor(R.color.primary));
                view2 = inflate;
            } else {
                inflate.setBackgroundColor(SurveyFormActivity.this.getResources().getColor(R.color.option_selected));
                imageView.setImageResource(R.drawable.ic_option_checked);
                view2 = inflate;
            }
            return view2;
        }
    }

    static ListView getMultiSelectList(SurveyFormActivity surveyActivity) {
        return surveyActivity.multiSelectList;
    }

    static ProgressDialog assignProgressDialog(SurveyFormActivity surveyActivity, ProgressDialog progressDialog) {
        surveyActivity.progressDialog = progressDialog;
        return progressDialog;
    }

    static SurveyMessage getSurveyMessage(SurveyFormActivity surveyActivity) {
        return surveyActivity.surveyMessage;
    }

    static ListView getSingleSelectList(SurveyFormActivity surveyActivity) {
        return surveyActivity.singleSelectList;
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
     * The super call finishes the activity. The helper is then given the application context,
     * "surveyMessageCode" and the message's code, as with the close button.
     */
    @Override public void onBackPressed() {
        try {
            super.onBackPressed();
            Context applicationContext = getApplicationContext();
            String valueOf = String.valueOf(this.surveyMessage.getCode());
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) HiddenClassLoader.load(46 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, applicationContext, "surveyMessageCode", valueOf);
            } catch (Throwable th) {
                if (th.getCause() == null) {
                    throw th;
                }
                throw th.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws the current multi-select question's options; each row's look follows
     * multiCheckedPositions.
     */
    public class MultiSelectAdapter extends BaseAdapter {
        Context context;
        int questionIndex;
        SurveyDetails details;

        @Override
        public long getItemId(int i) {
            return 0;
        }

        public MultiSelectAdapter(Context context, SurveyDetails details, int surveyQuestionAdded) {
            this.context = context;
            this.details = details;
            this.questionIndex = surveyQuestionAdded;
        }

        @Override
        public int getCount() {
            return this.details.getQuestions().get(this.questionIndex).getOptions().size();
        }

        @Override
        public java.lang.Object getItem(int i) {
            return this.details.getQuestions().get(this.questionIndex).getOptions().get(i);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view2;
            View inflate;
            if (view == null) {
                inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.survey_option_item, (ViewGroup) null);
            } else {
                inflate = view;
            }
            ImageView imageView = (ImageView) inflate.findViewById(R.id.option_icon);
            TextView textView = (TextView) inflate.findViewById(R.id.option_text);
            imageView.setImageResource(R.drawable.ic_option_unchecked);
            textView.setText(this.details.getQuestions().get(this.questionIndex).getOptions().get(i).getText());
            // Checked rows get the option_selected background and the checked icon; unchecked rows
            // get the primary background and the unchecked icon.
            if (!SurveyFormActivity.this.multiCheckedPositions.get(i)) {
                imageView.setImageResource(R.drawable.ic_option_unchecked);
                inflate.setBackgroundColor(SurveyFormActivity.this.getResources().getColor(R.color.primary));
                view2 = inflate;
            } else {
                inflate.setBackgroundColor(SurveyFormActivity.this.getResources().getColor(R.color.option_selected));
                imageView.setImageResource(R.drawable.ic_option_checked);
                view2 = inflate;
            }
            return view2;
        }
    }

    /**
     * Base64-decodes the text, reverses the byte order while XORing each byte with xorKey, and
     * reads the result as UTF-8.
     */
    private String decodeString(String str) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[decode.length - i - 1] ^ xorKey);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    /**
     * Called from the static block before stringData is set.
     */
    static void initXorKey() {
        xorKey = -10;
    }

    // Rebuilds a name from the encoded stringData table
    private static String decodeName(int indexSeed, int valueSeed, int lengthSeed) {
        // The start index, first character and length are each derived linearly from one seed.
        // Each further character is the previous value minus the next stringData entry minus 7.
        // The String(byte[], int) constructor makes each byte a character whose high byte is 0.
        int index = 28 - indexSeed * 25;
        int value = 99 - valueSeed * 2;
        int length = 26 - lengthSeed * 8;
        byte[] data = SurveyFormActivity.stringData;
        byte[] out = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = value + -index - 7;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte step = data[index];
            position = next;
            value = value + -step - 7;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged without being
     * declared. The RuntimeException return type lets callers write throw sneakyThrow(t), so Java
     * sees that the path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
