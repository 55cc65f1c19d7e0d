/*
 * Hosts a paged survey. It builds one page per question from the SurveyDetails in the launching
 * intent, shows the pages in a pager whose tabs ignore taps, and moves between them with the Next
 * and back controls. On Submit it collects each page's answers into QuestionAnswer objects and
 * sends them from a LoadTask off the main thread, showing a loader, then picks the next screen
 * from the outcome. Before the views are built, attachBaseContext and onCreate run password,
 * tamper and certificate checks. Each result is cached statically for about two seconds, and a
 * mismatch is reported before a runtime exception is thrown. Logging, back handling, connectivity,
 * messages and the API client are reached through classes and members looked up by reflection,
 * with their failures rethrown unchecked through sneakyThrow.
 */
package app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import o.AnswerOption;
import o.CertificateCache;
import o.CheckType;
import o.ClassResolver;
import o.DrawerActivity;
import o.IntegrityResult;
import o.MultiSelectPage;
import o.OptionAnswer;
import o.PagingViewPager;
import o.PasswordCache;
import o.QuestionAnswer;
import o.ScalePage;
import o.SurveyDetails;
import o.SurveyFragment;
import o.SurveyQuestion;
import o.SurveyUnavailableActivity;
import o.TamperCheckCache;
import o.TamperReport;

/**
 * Implements SurveyHost so that question pages can switch the Next button on or off through
 * setNextEnabled.
 */
public class ResultActivity extends DrawerActivity implements SurveyHost
{
    // Table read by decodeText
    public static final byte[] ENCODED = {18, 86, -117, -97, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int KEY = 77;

    /**
     * Replaced by the intent's surveyDetails extra in readIntentExtras. LoadTask reads its id when
     * submitting and its title when the survey is unavailable.
     */
    public
    SurveyDetails survey;

    private
    TabLayout tabs;
    private
    PagingViewPager pager;
    private
    SurveyPagerAdapter adapter;
    private
    Button nextButton;
    private
    SurveyMessage message;

    /**
     * Created in LoadTask.onPreExecute only when the custom loader is not used, and dismissed when
     * the task finishes or is cancelled.
     */
    private
    ProgressDialog progressDialog;

    /**
     * Set back to null by LoadTask when it finishes or is cancelled.
     */
    AsyncTask<?, ?, ?> pendingTask = null;
    int pendingCount = 0;

    int lastPosition = -1;
    String screen;
    int failures = 0, successes = 0;
    SparseBooleanArray checkedPositions;

    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private Typeface tertiaryTypeface;

    InputStream primaryFontStream, regularFontStream, tertiaryFontStream;

    @Override
    public
    void onCreate(Bundle savedInstanceState)
    {
        // Integrity check; the result is cached for a short time
        tamperCheck:
        {
            // A value of -1 means no check has run yet. Otherwise, a check stamped at 10,000 ms of
            // elapsed realtime is reused by any call up to 11,959 ms, and a later call runs the
            // check again.
            long ct = TamperCheckCache.lastCheckTime;

            IntegrityResult ver_ = null;

            if(ct != -1 && ct + 1959 >= SystemClock.elapsedRealtime())
            {
                ver_ = TamperCheckCache.result;
            }
            else
            {
                // Before a base context is attached, a context is fetched by reflectively calling
                // a static method on a class whose names come from decodeText. Any failure there
                // is rethrown unchecked.
                Context cxtr = getBaseContext();
                if(cxtr == null)
                {
                    try
                    {
                        cxtr = (Context) Class.forName(decodeText((byte) ENCODED[8], (byte) ENCODED[8], (short) (ENCODED[8] - 1))).getMethod(decodeText((byte) (ENCODED[8] - 1), (byte) (ENCODED[8] - 1), (short) ENCODED[8])).invoke(null, new Object[] {});
                    }
                    catch(Throwable erg)
                    {
                        throw sneakyThrow(erg);
                    }
                }

                // The check is given the application context, not the activity's own context.
                if(cxtr != null)
                {
                    cxtr = cxtr.getApplicationContext();
                }

                // With no context of any kind, the label break skips both the check and the
                // comparison, and creation goes on to the certificate check.
                if(cxtr == null)
                {
                    break tamperCheck;
                }

                // The result and its time are stored together, so calls inside the cache window
                // reuse this result without checking again.
                ver_ = TamperCheckCache.check(cxtr, hashCode());
                TamperCheckCache.result = ver_;
                TamperCheckCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int ggr = ver_.getExpected();
            int rr = ver_.getActual();
            // A mismatch between the expected and actual values first creates a TamperReport
            // tagged with the tamper check type.
            if(rr != ggr)
            {
                new TamperReport(rr, ggr, CheckType.TAMPER);
                int[] values = new int[rr];
                values[rr - 1] = 1;
                // Fails on purpose: the index is always -1
                Toast.makeText(null, values[rr * (rr - 1) % 2 - 1], Toast.LENGTH_LONG).show();
            }
        }

        // Follows the same cached pattern as the tamper check above, with its own static cache and
        // a 1953 ms window.
        long ct = CertificateCache.lastCheckTime;

        IntegrityResult cert = null;

        if(ct != -1 && ct + 1953 >= SystemClock.elapsedRealtime())
        {
            cert = CertificateCache.cachedResult;
        }
        else
        {
            Context cxtr = getBaseContext();
            if(cxtr == null)
            {
                try
                {
                    cxtr = (Context) Class.forName(decodeText((byte) ENCODED[8], (byte) ENCODED[8], (short) (ENCODED[8] - 1))).getMethod(decodeText((byte) (ENCODED[8] - 1), (byte) (ENCODED[8] - 1), (short) ENCODED[8])).invoke(null, new Object[] {});
                }
                catch(Throwable erg)
                {
                    throw sneakyThrow(erg);
                }
            }

            if(cxtr != null)
            {
                cxtr = cxtr.getApplicationContext();
            }

            // With no context, creation finishes the same way as the normal path, but no
            // certificate comparison is made.
            if(cxtr == null)
            {
                super.onCreate(savedInstanceState);
                setupViews();
                loadFonts();
                return;
            }

            cert = CertificateCache.check(cxtr, hashCode(), 4);
            CertificateCache.cachedResult = cert;
            CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
        }
        // The comparison also runs when the result came from the cache.
        int ggr = cert.getExpected();
        int rr = cert.getActual();
        if(rr != ggr)
        {
            // The report for this check also carries both certificate digests, the expected one
            // first and then the actual one.
            List<String> lst = new ArrayList<String>();
            lst.add(cert.getExpectedDigest());
            lst.add(cert.getActualDigest());
            new TamperReport(rr, ggr, CheckType.CERTIFICATE, lst);
            int[] values = new int[rr];
            values[rr - 1] = 1;
            // Fails on purpose: the index is always -1
            Toast.makeText(null, values[rr * (rr - 1) % 2 - 1], Toast.LENGTH_LONG).show();
        }

        // super.onCreate, setupViews and loadFonts run only after both checks pass, so no survey
        // views exist when a check fails.
        super.onCreate(savedInstanceState);
        setupViews();
        loadFonts();
    }

    /**
     * Each getter returns null for a missing extra, so a missing surveyDetails or surveyMessage
     * replaces the defaults set in setupViews with null. The defaults survive only when there is
     * no intent at all.
     */
    private
    void readIntentExtras()
    {
        if(getIntent() != null)
        {
            survey = (SurveyDetails) getIntent().getSerializableExtra("surveyDetails");
            message = (SurveyMessage) getIntent().getSerializableExtra("surveyMessage");
            screen = getIntent().getStringExtra("screen");
        }
    }


    /**
     * Builds the screen in a fixed order. Intent extras are read before the adapter is made, the
     * adapter is set on the pager before the tabs link to it, and the tab views exist before their
     * margins and touch listeners are set.
     */
    private
    void setupViews()
    {
        // Inflated with no parent. It is attached to contentFrame further down, once its child
        // views have been looked up.
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_survey, null, false);
        Intent intent = getIntent();
        // A title extra in the intent takes precedence over the default survey title string.
        if(intent.getStringExtra("title") != null)
        {
            titleText.setText(intent.getStringExtra("title"));
        }
        else
        {
            titleText.setText(getResources().getString(R.string.survey_title));
        }

        pager = (PagingViewPager) view.findViewById(R.id.survey_pager);
        tabs = (TabLayout) view.findViewById(R.id.survey_tabs);

        // Inserted at index 0, so it comes before any views contentFrame already holds.
        contentFrame.addView(view, 0);
        menuButton.setVisibility(android.view.View.GONE);

        // The menu drawer cannot be opened on this
        // screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);

        if(getActionBar() != null)
        {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }

        // The back button hands the activity to a method found by reflection, after resetting
        // selectedPosition to -1.
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public
            void onClick(View view)
            {
                try
                {
                    selectedPosition = -1;

                    // Handled by a class resolved at runtime
                    try
                    {
                        // A method called through reflection reports its own exception wrapped in
                        // an InvocationTargetException. Unwrapping it with getCause rethrows the
                        // real exception, and the reflection error itself is thrown only when
                        // there is no cause.
                        Object[] args = {ResultActivity.this};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassResolver.resolve(45 - View.combineMeasuredStates(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0), 5 - Long.signum(zoomControlsTimeout)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                    }
                    catch(Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if(cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
                catch(Throwable t)
                {
                    throw sneakyThrow(t);
                }
            }
        });

        nextButton = (Button) view.findViewById(R.id.next_button);

        // Defaults that readIntentExtras may overwrite on the very next call.
        survey = new SurveyDetails();
        message = new SurveyMessage();

        checkedPositions = new SparseBooleanArray();

        readIntentExtras();
        setupAdapter();
        tabs.setupWithViewPager(pager);

        updateTabMargins();

        // With only one question there is nothing to page between, so the tab row is hidden.
        if(survey.getQuestions().size() == 1)
        {
            tabs.setVisibility(View.GONE);
        }
        updateButtonText();

        // The first child of the TabLayout holds the tab views. Each tab gets a touch listener
        // that returns true, which consumes the touch, so pages change only through the Next and
        // back controls.
        LinearLayout vg = (LinearLayout) tabs.getChildAt(0);
        for(int i = 0; i < vg.getChildCount(); i++)
        {
            vg.getChildAt(i).setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public
                boolean onTouch(View v, MotionEvent event)
                {
                    return true;
                }
            });
        }

        // The button's visible label decides the action. A label equal to the submit string,
        // ignoring case, sends the answers, and any other label moves to the next page.
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public
            void onClick(View v)
            {
                if(nextButton.getText().toString().equalsIgnoreCase(getString(R.string.submit)))
                {
                    reportEvent(getResources().getString(R.string.event_submit_survey), nextButton.getText().toString());
                    submitAnswers();
                }
                else
                {
                    goToNextPage();
                }
            }
        });

        // Margins scale with the screen. For example, 1080 × 1920 gives sw10 = (int) 16.524 = 16
        // and sh1 = (int) 17.088 = 17.
        int sw10 = (int) (screenWidth * 0.01530);
        int sh1 = (int) (screenHeight * 0.0089);
        // When the tabs are hidden, the pager takes a top margin of 14 × sh1, which is 238 px at a
        // height of 1920.
        if(tabs.getVisibility() == View.GONE)
        {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pager.getLayoutParams();
            params.setMargins(0, 14 * sh1, 0, 0);
            pager.setLayoutParams(params);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabs.getLayoutParams();
        // At 1080 × 1920 these margins are 80 px left and right, 204 px top and 34 px bottom.
        params.setMargins(5 * sw10, 12 * sh1, 5 * sw10, 2 * sh1);
        tabs.setLayoutParams(params);
    }

    /**
     * A null title becomes "clicked" and a null button name becomes "label" before both are passed
     * on.
     */
    public
    void reportEvent(String logTitle, String buttonName)
    {
        if(logTitle == null)
        {
            logTitle = "clicked";
        }
        if(buttonName == null)
        {
            buttonName = "label";
        }
        // Logged through a class resolved at runtime
        try
        {
            try
            {
                // The arguments are passed in the order the looked-up method declares: the
                // activity, the int 4, the title and the button name.
                Object[] args = {this, 4, logTitle, buttonName};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassResolver.resolve(46 - Long.signum(globalActionKeyTimeout), (char) View.MeasureSpec.getMode(0), Color.green(0) + 4))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class, String.class).invoke(null, args);
            }
            catch(Throwable e)
            {
                Throwable cause = e.getCause();
                if(cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch(Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each of the three fonts is optional. An empty name is skipped, and a failure to open the
     * asset is printed and ignored, so the default typeface stays in use.
     */
    private
    void loadFonts()
    {
        String tertiaryFontName = getResources().getString(R.string.title_font);
        String primaryFontName = getResources().getString(R.string.primary_font);
        String regularFontName = getResources().getString(R.string.regular_font);
        AssetManager am = getResources().getAssets();

        if(!TextUtils.isEmpty(primaryFontName))
        {
            try
            {
                // Opening the asset only confirms that it exists. The typeface itself is then
                // built from the asset name.
                primaryFontStream = am.open(primaryFontName);
                if(primaryFontStream != null)
                {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                    // The title and Next button are styled only once the primary typeface has
                    // loaded.
                    applyTypeface();
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(regularFontName))
        {
            try
            {
                regularFontStream = am.open(regularFontName);
                if(regularFontStream != null)
                {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), regularFontName);
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        // The title font is loaded only when hasCustomFont is set.
        if(hasCustomFont)
        {
            if(!TextUtils.isEmpty(tertiaryFontName))
            {
                try
                {
                    tertiaryFontStream = am.open(tertiaryFontName);
                    if(tertiaryFontStream != null)
                    {
                        tertiaryTypeface = Typeface.createFromAsset(getAssets(), tertiaryFontName);
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called by loadFonts right after primaryTypeface is created. It applies the typeface to the
     * title and the Next button.
     */
    private
    void applyTypeface()
    {
        if(hasCustomFont)
        {
            titleText.setTypeface(tertiaryTypeface);
        }
        else
        {
            titleText.setTypeface(primaryTypeface);
        }
        titleText.setTypeface(primaryTypeface);
        nextButton.setTypeface(primaryTypeface);
    }


    /**
     * The last page always reads Submit, and so does a survey with a single question. For example,
     * with three pages, index 0 shows Next and index 2 shows Submit. The method does nothing until
     * a survey with a question list exists.
     */
    private
    void updateButtonText()
    {
        if(survey == null || survey.getQuestions() == null)
        {
            return;
        }

        if(pager.getCurrentItem() != adapter.getCount() - 1)
        {
            if(survey.getQuestions().size() == 1)
            {
                nextButton.setText(getString(R.string.submit));
            }
            else
            {
                nextButton.setText(getString(R.string.next));
            }
        }
        else
        {
            nextButton.setText(getString(R.string.submit));
        }
    }

    /**
     * Moves forward one page with animation, then relabels the button for the new position.
     */
    private
    void goToNextPage()
    {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        updateButtonText();
    }

    /**
     * Walks the pages in pager order and turns each one into a QuestionAnswer according to its
     * page type.
     */
    private
    void submitAnswers()
    {
        List<QuestionAnswer> items = new ArrayList<>();
        for(Fragment item : adapter.getPages())
        {
            QuestionAnswer questionData = new QuestionAnswer();
            if(item instanceof SurveyQuestionFragment)
            {
                List<OptionAnswer> answers = new ArrayList<>();
                SurveyQuestionFragment view = (SurveyQuestionFragment) item;
                SurveyQuestion question = view.getQuestion();
                AnswerOption selectedOption = view.getSelectedOption();
                // A single-select page with no question or no selection is left out of the
                // submission altogether.
                if(question == null || selectedOption == null)
                {
                    continue;
                }
                else if(question.hasNotApplicable() && selectedOption.getText().equals("N/A"))
                {
                    questionData.setNotApplicable(true);
                }
                else
                {
                    OptionAnswer answer = new OptionAnswer();
                    answer.setOption(selectedOption.getId());
                    answer.setOption(selectedOption.getText());
                    answer.setLabel(selectedOption.getLabel());
                    answers.add(answer);
                }
                questionData.setQuestionId(question.getId());
                // A question marked not applicable is sent with no answer list.
                if(!questionData.isNotApplicable())
                {
                    questionData.setAnswer(answers);
                }
            }
            else if(item instanceof MultiSelectPage)
            {
                List<OptionAnswer> answers = new ArrayList<>();
                MultiSelectPage view = (MultiSelectPage) item;
                List<AnswerOption> selectedOptions = view.getAnswers();
                SurveyQuestion question = view.getSurveyQuestion();
                // A multi-select page with nothing selected is left out, the same as an unanswered
                // single-select page.
                if(question == null || selectedOptions == null || selectedOptions.isEmpty())
                {
                    continue;
                }
                else
                {
                    // Adds one OptionAnswer for each selected option, in the order the page
                    // returns them.
                    for(int i = 0; i < selectedOptions.size(); i++)
                    {
                        AnswerOption selectedOption = selectedOptions.get(i);
                        OptionAnswer answer = new OptionAnswer();
                        answer.setOption(selectedOption.getId());
                        answer.setOption(selectedOption.getText());
                        answer.setLabel(selectedOption.getLabel());
                        answers.add(answer);
                    }
                }
                questionData.setQuestionId(question.getId());
                questionData.setAnswer(answers);
            }
            else if(item instanceof SurveyFragment)
            {
                SurveyFragment view = (SurveyFragment) item;
                SurveyQuestion question = view.getQuestion();
                String value = view.getAnswer();
                // TextUtils.isEmpty covers both a null and an empty answer, so blank open-response
                // pages are left out.
                if(question == null || TextUtils.isEmpty(value))
                {
                    continue;
                }
                else
                {
                    questionData.setQuestionId(question.getId());
                    questionData.setAnswer(value);
                }
            }
            else if(item instanceof ScalePage)
            {
                ScalePage view = (ScalePage) item;
                SurveyQuestion question = view.getQuestion();
                // The rating is rounded and matched against each option's text. For example, 3.6
                // rounds to 4 and selects the option whose text is "4". A rating that matches no
                // option leaves the answer list empty.
                float scaleValue = view.getRating();
                questionData.setQuestionId(question.getId());
                List<OptionAnswer> answers = new ArrayList<>();
                // An optional scale question is sent as skipped only when N/A is chosen, which
                // the page reports as a rating of 0.
                if(question.hasNotApplicable() && scaleValue == 0)
                {
                    questionData.setNotApplicable(true);
                }
                else
                {
                    for(int i = 0; i < question.getOptions().size(); i++)
                    {
                        AnswerOption optionScale = question.getOptions().get(i);
                        OptionAnswer answer = new OptionAnswer();
                        if(optionScale.getText().equals(String.valueOf(Math.round(scaleValue))))
                        {
                            answer.setOption(optionScale.getId());
                            answer.setOption(optionScale.getText());
                            answers.add(answer);
                        }
                    }
                }
                questionData.setAnswer(answers);
            }
            // Each page that was not skipped above adds exactly one entry.
            items.add(questionData);
        }
        // If every page was skipped, no request is made and the screen stays as it is.
        if(!items.isEmpty())
        {
            // Runs on the thread-pool executor rather than AsyncTask's default serial executor.
            new LoadTask(items).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Gives every tab view a 10 px right margin. requestLayout makes the changed margin take
     * effect.
     */
    private
    void updateTabMargins()
    {
        for(int i = 0; i < tabs.getTabCount(); i++)
        {
            final ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
            final View tab = vg.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 10, 0);
            tab.requestLayout();
        }
    }

    /**
     * Adds one page per question, in the survey's question order. The type string must match one
     * of the four values exactly, and a question with any other type gets no page, so there can be
     * fewer pages than questions.
     */
    private
    void setupAdapter()
    {
        if(survey == null || survey.getQuestions() == null)
        {
            return;
        }

        // The adapter is created only past the early return, so it stays null when the survey has
        // no question list.
        adapter = new SurveyPagerAdapter(pageFragmentHost(), this);
        for(SurveyQuestion qObj : survey.getQuestions())
        {
            String questionType = qObj.getType();
            if(questionType.equals("SINGLE_SELECT"))
            {
                adapter.addPage(SurveyQuestionFragment.newInstance(survey, message, qObj, screenWidth, screenHeight), "");
            }
            else if(questionType.equals("MULTI_SELECT"))
            {
                adapter.addPage(MultiSelectPage.newInstance(survey, message, qObj, screenWidth, screenHeight), "");
            }
            else if(questionType.equals("OPEN_RESPONSE"))
            {
                adapter.addPage(SurveyFragment.newInstance(survey, message, qObj, screenWidth, screenHeight), "");
            }
            else if(questionType.equals("SCALE"))
            {
                adapter.addPage(ScalePage.newInstance(survey, message, qObj, screenWidth, screenHeight), "");
            }
        }

        pager.setAdapter(adapter);
    }

    /**
     * Returns the adapter's page at the pager's current index.
     */
    public
    Fragment getCurrentFragment()
    {
        return adapter.getPage(pager.getCurrentItem());
    }

    /**
     * On the first page the normal back behaviour runs. On any later page it steps back one page
     * and relabels the button.
     */
    @Override
    public
    void onBackPressed()
    {
        try
        {
            if(pager.getCurrentItem() == 0)
            {
                super.onBackPressed();
            }
            else
            {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                updateButtonText();
            }
            // The survey message code is stored under "surveyMessageCode" on every back press,
            // including the one that leaves the first page.
            Context applicationContext = getApplicationContext();
            String code = String.valueOf(message.getCode());
            // Stored through a class resolved at runtime
            try
            {
                Object[] args = {applicationContext, "surveyMessageCode", code};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(Long.signum(elapsedRealtimeNanos) + 44, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 3 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            }
            catch(Throwable e)
            {
                Throwable cause = e.getCause();
                if(cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch(Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    /**
     * Called by question pages through SurveyHost to allow or block moving on.
     */
    @Override
    public
    void setNextEnabled(boolean key)
    {
        nextButton.setEnabled(key);
    }

    /**
     * Sends the collected answers. onPreExecute checks connectivity and shows a loader,
     * doInBackground submits, and onPostExecute or onCancelled takes the loader down and chooses
     * what happens next.
     */
    class LoadTask extends AsyncTask<Void, Void, Object>
    {
        private
        List<QuestionAnswer> items;
        /**
         * Holds the server's reply after a successful submit.
         */
        JSONObject result = null;

        public
        LoadTask(List<QuestionAnswer> items)
        {
            super();
            this.items = items;
        }

        @Override
        protected
        void onPreExecute()
        {
            try
            {
                super.onPreExecute();
                boolean connected;
                // Connectivity check through a class resolved at runtime
                try
                {
                    Object[] args = {ResultActivity.this};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The reflected connectivity check is called with the activity and its Boolean
                    // result is unboxed.
                    connected = (Boolean) ((Class<?>) ClassResolver.resolve(45 - (ViewConfiguration.getScrollBarSize() >> 8), (char) ExpandableListView.getPackedPositionGroup(0L), 3 - Long.signum(packedPositionForChild)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                }
                catch(Throwable e)
                {
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // When offline, a message is shown through a reflected method, with the activity,
                // the text and true as arguments, and the task is cancelled.
                if(!connected)
                {
                    String noConnectionText = getResources().getString(R.string.no_connection);
                    try
                    {
                        Object[] args = {ResultActivity.this, noConnectionText, true};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassResolver.resolve(Long.signum(zoomControlsTimeout) + 44, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    }
                    catch(Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if(cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here makes AsyncTask deliver onCancelled rather than
                    // onPostExecute, and the return skips creating the loader.
                    cancel(true);
                    return;
                }
                // When the custom loader is both enabled and available it is used instead of the
                // ProgressDialog, which is then never created.
                if(customLoaderEnabled && customLoaderAvailable)
                {
                    customLoader.show();
                    return;
                }
                progressDialog = new ProgressDialog(ResultActivity.this);
                progressDialog.setTitle("Please Wait");
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            catch(Throwable t)
            {
                throw sneakyThrow(t);
            }
        }


        @Override
        protected
        void onCancelled()
        {
            super.onCancelled();
            pendingTask = null;
            if(customLoaderEnabled && customLoaderAvailable)
            {
                customLoader.dismiss();
                return;
            }
            // The null check is needed because the dialog is never created when the task was
            // cancelled offline or when the custom loader is in use.
            if(progressDialog != null)
            {
                progressDialog.dismiss();
            }
        }

        @Override
        protected
        Object doInBackground(Void... params)
        {
            // Returns the server's JSONObject on success or the caught exception on failure.
            try
            {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The API instance is read from a static field of a class resolved at runtime
                result = ((ApiClient) ((Class<?>) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777261, (char) TextUtils.getCapsMode("", 0, 0), Long.signum(elapsedCpuTime) + 3))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .submitAnswers(ResultActivity.this.getApplicationContext(), String.valueOf(survey.getId()), items);
            }
            catch(JSONException e)
            {
                e.printStackTrace();
                return e;
            }
            catch(SurveyException e)
            {
                return e;
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return e;
            }
            return result;
        }

        /**
         * Runs on the main thread. It uses the same loader test as onPreExecute, so when the
         * custom loader is not used the dialog created there is the one dismissed here.
         */
        @Override
        protected
        void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            pendingTask = null;
            if(customLoaderEnabled && customLoaderAvailable)
            {
                customLoader.dismiss();
            }
            else
            {
                progressDialog.dismiss();
            }

            // Only a SurveyException leads to SurveyUnavailableActivity. Any other exception keeps
            // the survey open so Submit can be pressed again. Any other value, including null,
            // leads to SplashActivity.
            if(result instanceof SurveyException)
            {
                // The survey title is passed along so the unavailable screen can show it.
                Intent leafIntent = new Intent(ResultActivity.this, SurveyUnavailableActivity.class);
                leafIntent.putExtra("surveyTitle", survey.getTitle());
                startActivity(leafIntent);
            }
            else if(result instanceof Exception)
            {
                Toast.makeText(ResultActivity.this, o.R.string.generic_error, Toast.LENGTH_LONG).show();
            }
            else
            {
                // Uses the same ratio as sh1 in setupViews. For example, a height of 1920 gives
                // (int) 17.088 = 17.
                int sw1 = (int) (screenHeight * 0.0089);
                Intent intent = new Intent(ResultActivity.this, SplashActivity.class);
                intent.putExtra("screenwidth", screenWidth);
                intent.putExtra("topbottomspace", sw1);
                intent.putExtra("screen", "survey");
                intent.putExtra("screen", screen);
                startActivity(intent);
            }
        }
    }


    /**
     * These overrides only delegate to the superclass and change no behaviour.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Decodes a string from the ENCODED table
    private static String decodeText(byte a, byte b, short c)
    {
        byte[] table = ENCODED;
        // The three arguments set the starting byte, the output length and the starting table
        // index. Each output byte after the first is the previous byte plus the next table entry
        // minus 7, walking ENCODED forward from the starting index.
        int value = 99 - b * 2;
        int length = 26 - c * 8;
        int index = 29 - a * 25;
        // The length must be at least 1, since a negative length throws here and a length of 0
        // fails on the first write.
        byte[] obj = new byte[length];
        int step;
        int count = 0;
        if(table == null)
        {
            step = value;
            value = index;
        }
        else
        {
            // With a length of 1, only this first byte is returned.
            obj[count++] = (byte) value;
            if(count == length)
            {
                return new String(obj, 0);
            }
            step = table[index];
        }
        while(true)
        {
            index++;
            value = value + step - 7;
            obj[count++] = (byte) value;
            if(count == length)
            {
                break;
            }
            step = table[index];
        }

        // This String constructor uses 0 as the high byte, so each byte's unsigned value becomes
        // one char.
        return new String(obj, 0);
    }

    /**
     * Android calls attachBaseContext before onCreate, so this password check runs ahead of the
     * two checks in onCreate.
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        long cacheTime = PasswordCache.resultActivityCheckTime;
        IntegrityResult passwordText = null;
        // Uses the same cached pattern as the other checks, with a 1910 ms window and its own
        // static fields.
        if ((cacheTime != -1) && (cacheTime + 1910 >= SystemClock.elapsedRealtime())) {
            passwordText = PasswordCache.resultActivityResult;
        } else {
            // With no application context, the base context is attached without running the check.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
            if (appContext == null) {
                super.attachBaseContext(baseContext);
                return;
            }
            passwordText = PasswordCache.check(appContext, hashCode(), 32, new CheckConfig(434876050));
            PasswordCache.resultActivityResult = passwordText;
            PasswordCache.resultActivityCheckTime = SystemClock.elapsedRealtime();
        }
        int written = passwordText.getExpected();
        int required = passwordText.getActual();
        // A mismatch is reported with the password check type before the deliberate failure.
        if (required != written) {
            new TamperReport(required, written, CheckType.PASSWORD);
            // Fails on purpose: the divisor is always zero
            Toast.makeText(null, required / ((required - 1) * required % 2), Toast.LENGTH_SHORT).show();
        }
        // The base context is attached only after the check passes, or after a cached result
        // matched.
        super.attachBaseContext(baseContext);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is rethrown
     * unchanged without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), which keeps the compiler's flow analysis satisfied, although the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
