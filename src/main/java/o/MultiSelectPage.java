/*
 * Displays one survey question as a multiple-choice list in a fragment and tells the hosting
 * activity whether the survey may move on. newInstance puts the details, message and question in
 * the argument bundle and the screen size in static fields. onCreateView reads the question, binds
 * views, builds the answer adapter through showQuestion, sizes margins from the screen size and
 * loads fonts. Answer changes reach the host through the adapter's callback and through the list's
 * click listener. setContinueEnabled passes the result on only while this page is the host's
 * current fragment.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.SurveyHost;
import app.SurveyMessage;

/**
 * Shows a single survey question together with its list of answers.
 */
public class MultiSelectPage extends BaseFragment {

    /**
     * Set from the size of the details' question list when views are bound.
     */
    int questionCount;
    public SurveyDetails surveyDetails;
    public List<AnswerOption> surveyOptions;

    int questionIndex = 0;
    int selectedIndex = -1;
    int startIndex = 0;
    int endIndex = 0;


    private LinearLayout contentLayout, loadingLayout, emptyLayout,  footerLayout;

    private ListView secondaryList;
    private TextView messageText, questionText;
    private Button nextButton;
    private View ratingBar;
    private SurveyQuestion surveyQuestion;
    private SurveyMessage surveyMessage;
    private EditText commentInput;
    private ViewGroup rootContainer;
    private ListView answersList;
    private Typeface regularFont, boldFont, mediumFont;
    private boolean boldFontEnabled;

    /*
    key is index
    value boolean is state of that index
     */
    public static SparseBooleanArray answerStates;
    /**
     * Created once by showQuestion and reused on later calls; getAnswers reads from it, so it must
     * exist before getAnswers runs.
     */
    AnswerAdapter answerAdapter;
    /**
     * Holds the attached context as a SurveyHost; it is set in onAttach and cleared in
     * onDestroyView, and setContinueEnabled does nothing while it is null.
     */
    private SurveyHost continueListener;

    /**
     * Static, so it holds the checked positions from the most recent click on any instance's list.
     */
    public static SparseBooleanArray checkedPositions;
    /**
     * Static, so every page uses the size passed to the most recent newInstance call, not
     * necessarily the one it was created with.
     */
    private static int screenWidth, screenHeight;

    public static MultiSelectPage newInstance(SurveyDetails details, SurveyMessage message,
                                             SurveyQuestion question, int width, int height) {
        MultiSelectPage fragment = new MultiSelectPage();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", details);
        args.putSerializable("surveyMessage", message);
        args.putSerializable("surveyQuestion", question);
        fragment.setArguments(args);

        screenWidth = width;
        screenHeight = height;


        return fragment;
    }

    public MultiSelectPage() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement SurveyHost; any other context fails here with a
            // ClassCastException, thrown after the original trace is printed.
            continueListener = (SurveyHost) context;

        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }

    }

    /**
     * Reads only the question; the details and message are read later in bindViews. Without
     * arguments the question stays null and the page acts as if it has no question.
     */
    private void loadQuestion() {
        Bundle b;
        if ((b = getArguments()) != null) {
            surveyQuestion = (SurveyQuestion) b.getSerializable("surveyQuestion");
        }
    }

    List<String> labels = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.setTitleOptional, container, false);

        // Must run before bindViews, which decides from the question whether to show it or just
        // allow continuing.
        loadQuestion();


        bindViews(view);

        showQuestionNumber();

        // Runs after bindViews because it sets typefaces on the bound text views and reads the
        // bold flag set there.
        loadFonts();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Re-checks the button each time the page becomes visible while resumed, because the
        // host's button is shared by the pages.
        if (isVisibleToUser && isResumed()) {

            if (surveyQuestion != null) {
                List<AnswerOption> answers = getAnswers();
                // Continuing is allowed when at least one answer exists or the question is
                // optional; a required question with an empty answer list turns it off.
                setContinueEnabled(!(answers == null || answers.isEmpty()) ||
                        !surveyQuestion.isRequired());
                showQuestion(surveyQuestion);
            } else {
                // A page without a question never blocks the survey.
                setContinueEnabled(true);
            }

        }
    }

    private void bindViews(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.setDefaultImageOrNull);
        loadingLayout = (LinearLayout) view.findViewById(R.id.cancelRequest);
        emptyLayout = (LinearLayout) view.findViewById(R.id.getResizedDimension);
        footerLayout = (LinearLayout) view.findViewById(R.id.ImageRequest);
        secondaryList = (ListView) view.findViewById(R.id.setDefaultAudience);
        answersList = (ListView) view.findViewById(R.id.setLogoutText);

        commentInput = (EditText) view.findViewById(R.id.retry);
        messageText = (TextView) view.findViewById(R.id.handshake);
        questionText = (TextView) view.findViewById(R.id.connect);
        ratingBar = view.findViewById(R.id.isGooglePlayServicesUid);
        rootContainer = (ViewGroup) view.findViewById(R.id.getApkVersion);


        // Defaults for when there are no arguments; when arguments exist they are replaced by the
        // bundled values.
        this.surveyDetails = new SurveyDetails();
        surveyMessage = new SurveyMessage();
        surveyOptions = new ArrayList<>();
        answerStates = new SparseBooleanArray();


        if (getArguments() != null) {
            this.surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");

            this.surveyMessage = (SurveyMessage) getArguments().getSerializable("surveyMessage");


        }

        answersList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        questionCount = surveyDetails.getQuestions().size();


        // showQuestion creates the adapter here, so getAnswers can be used afterwards only when a
        // question exists.
        if (surveyQuestion != null) {

            showQuestion(surveyQuestion);
        } else {
            setContinueEnabled(true);
        }


        // margins scale with the screen size passed to newInstance
        double leftMarging = .0153 * screenWidth;
        double topMarging = .0089 * screenHeight;

        // The values are truncated before being multiplied: a 1080 x 1920 screen gives 16.524 → 16
        // and 17.088 → 17, so the question text gets 80 px side margins and an 85 px top margin.
        int leftMarging2 = (int) leftMarging;
        int topMarging2 = (int) topMarging;

        LinearLayout.LayoutParams questionParams = (LinearLayout.LayoutParams) questionText.getLayoutParams();
        questionParams.setMargins(leftMarging2 * 5, topMarging2 * 5, leftMarging2 * 5, 0);
        questionText.setLayoutParams(questionParams);


        LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) messageText.getLayoutParams();
        // Same side margins with four vertical steps, which is 68 px on the 1920 px example.
        messageParams.setMargins(leftMarging2 * 5, topMarging2 * 4, leftMarging2 * 5, 0);
        messageText.setLayoutParams(messageParams);

        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) answersList.getLayoutParams();
        // Three steps above the list and two below it, which is 51 px and 34 px on the example
        // screen.
        listParams.setMargins(leftMarging2 * 5, 3 * topMarging2, leftMarging2 * 5, topMarging2 * 2);

        answersList.setLayoutParams(listParams);

        // Read before loadFonts runs, which loads the bold font only when this resource is true.
        boldFontEnabled = getResources().getBoolean(R.bool.setExpandedActionViewsExclusive);


        answersList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Keeps the button in step with the checked items on every tap, alongside the adapter's
        // own callback.
        answersList.setOnItemClickListener(new OnAnswerClickListener());
    }

    public SurveyQuestion getSurveyQuestion() {
        return surveyQuestion;
    }

    class OnAnswerClickListener implements AdapterView.OnItemClickListener {

        private OnAnswerClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> listView, View view, int position, long id) {


            // Stores the list's checked positions in the static field and redraws the rows so they
            // show the new state.
            checkedPositions = answersList.getCheckedItemPositions();


            answerAdapter.notifyDataSetChanged();


            // The whole button update is skipped while nextButton is null.
            if (nextButton != null)
            if (answersList.getCheckedItemCount() > 0) {

                nextButton.setEnabled(true);
                nextButton.setBackgroundColor(getResources().
                        getColor(R.color.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable));
                nextButton.setTextColor(getResources().
                        getColor(R.color.MediaBrowserCompat$SearchResultReceiver));

            } else {

                // The page's own question is used here. An optional question
                // keeps the button as it was when nothing is checked.
                SurveyQuestion question = surveyQuestion;

                // A required question with nothing checked turns the button off and switches its
                // background to the disabled color.
                if (question.isRequired()) {

                    nextButton.setEnabled(false);

                    nextButton.setBackgroundColor(getResources().
                            getColor(R.color.ComponentActivity$3));
                    nextButton.setTextColor(getResources().
                            getColor(R.color.MediaBrowserCompat$SearchResultReceiver));
                }

            }

        }
    }


    /**
     * Each font is loaded only when its name resource is not empty, and any failure is printed and
     * leaves that typeface null. assets.open acts as an existence check: a missing file throws
     * before createFromAsset is reached.
     */
    private void loadFonts() {

        String boldFontName, regularFontName, mediumFontName;

        boldFontName = getResources().getString(R.string.CacheDispatcher$1);
        regularFontName = getResources().getString(R.string.compare);
        mediumFontName = getResources().getString(R.string.batchResponse);

        AssetManager assets = getResources().getAssets();

        if (!TextUtils.isEmpty(regularFontName)) {

            try {
                regularFontStream = assets.open(regularFontName);
                if (regularFontStream != null) {
                    regularFont = Typeface.createFromAsset(getContext().getAssets(), regularFontName);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(mediumFontName)) {

            try {
                mediumFontStream = assets.open(mediumFontName);

                if (mediumFontStream != null) {
                    mediumFont = Typeface.createFromAsset(getContext().getAssets(), mediumFontName);

                    // Only the medium typeface is applied here, to the question and message text;
                    // the regular and bold typefaces are just stored.
                    applyMediumTypeface();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Bold also depends on the boolean resource read in bindViews.
        if (boldFontEnabled) {

            if (!TextUtils.isEmpty(boldFontName)) {

                try {
                    boldFontStream = assets.open(boldFontName);
                    if (boldFontStream != null) {
                        boldFont = Typeface.createFromAsset(getContext().getAssets(), boldFontName);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    InputStream regularFontStream;
    InputStream boldFontStream;
    InputStream mediumFontStream;

    private void applyMediumTypeface() {

        questionText.setTypeface(mediumFont);
        messageText.setTypeface(mediumFont);
    }

    private void showQuestionNumber() {

        if (surveyQuestion != null) {
            // Shows the question's id through a format string, not its position in the survey.
            questionText.setText(getString(R.string.writeHeaderList, surveyQuestion.getId()));
        }
    }

    /**
     * Shows the loading layout and hides the content, empty and footer layouts, then sets the
     * question text and attaches the adapter.
     */
    private void showQuestion(final SurveyQuestion question) {
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        footerLayout.setVisibility(View.GONE);

        messageText.setText(question.getText());
        // Lets long question text scroll inside its view.
        messageText.setMovementMethod(new ScrollingMovementMethod());

        AnswerAdapter adapter = answerAdapter;
        if (adapter == null) {
            // The callback allows continuing when the question is optional or an answer is given.
            // It captures the question of this first call, so later calls with another question
            // keep the first one's required flag.
            adapter = answerAdapter = new AnswerAdapter(getContext(), question,
                    new AnswerChangeListener() {
                        @Override
                        public void onAnswerChanged(boolean answerProvided) {
                            setContinueEnabled(!question.isRequired() || answerProvided);
                        }
                    });
            answersList.setAdapter(adapter);
        } else {
            // Reuses the existing adapter instead of building a new one, then refreshes its rows.
            answersList.setAdapter(adapter);
            answerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the flag on only when the host reports this page as current, so an off-screen page
     * cannot change the shared button; getContext() must be a SurveyHost.
     */
    public void setContinueEnabled(boolean enabled) {
        Object targetFragment;
        if ((targetFragment = ((SurveyHost) getContext()).getCurrentFragment()) != null) {
            if (targetFragment.equals(this))
                if (continueListener != null) {
                    continueListener.setNextEnabled(enabled);
                }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        continueListener = null;
    }

    public List<AnswerOption> getAnswers() {
        // Needs showQuestion to have created the adapter first.
        return answerAdapter.getAnswers();
    }

    /**
     * Implemented inline in showQuestion to work out again whether continuing is allowed.
     */
    public interface AnswerChangeListener {
        void onAnswerChanged(boolean answerProvided);
    }

}
