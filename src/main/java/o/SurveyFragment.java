/*
 * A fragment that shows one survey question with a free-text answer field and tells its host
 * whether the continue button may be enabled. newInstance packs the details, message and question
 * into the arguments bundle and stores the screen size in static fields shared by all instances.
 * onCreateView then reads the question, binds the views and sizes their margins from those
 * statics, attaches the text watcher and loads fonts, in that order. Enablement is recomputed when
 * the fragment becomes visible and on each edit of a mandatory answer, but notifyListener forwards
 * it only when the host reports this fragment as current.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.SurveyHost;
import app.SurveyMessage;

public class SurveyFragment extends androidx.fragment.app.Fragment {
    /**
     * Static, so every instance shares the size from the most recent newInstance call; if
     * newInstance was never called both stay 0 and every scaled margin becomes 0.
     */
    private static int screenWidth;
    private static int screenHeight;
    public SurveyDetails details;
    private EditText answerEditText;
    public List<AnswerOption> items;
    private SurveyQuestion question;
    private TextView titleText;
    private TextView questionText;
    private LinearLayout firstOptionLayout;
    private LinearLayout secondOptionLayout;
    private LinearLayout thirdOptionLayout;
    private LinearLayout contentLayout;
    private View footerView;
    private ViewGroup surveyContainer;
    /**
     * Set by loadFonts; each stream is only checked for non-null before the matching typeface is
     * built from the same asset path.
     */
    InputStream firstFontStream;
    InputStream secondFontStream;
    InputStream thirdFontStream;
    private SurveyMessage message;
    private SurveyHost listener;
    private Typeface firstTypeface;
    private Typeface secondTypeface;
    private Typeface thirdTypeface;

    /**
     * Read from a boolean resource at the end of bindViews, which onCreateView runs before
     * loadFonts, its only reader.
     */
    private boolean useCustomFonts;
    int itemCount;
    SparseBooleanArray checkedItems;
    List<String> uiOptions = new ArrayList<>();
    int logo = 0;
    int tabState = -1;
    int subtitleState = 0;
    int windowState = 0;

    /**
     * These bundle keys must match the ones read back in loadQuestion and bindViews; without
     * arguments the fragment keeps a null question and default details.
     */
    public static SurveyFragment newInstance(SurveyDetails details, SurveyMessage message,
                                             SurveyQuestion question, int screenWidth, int screenHeight) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", details);
        args.putSerializable("surveyMessage", message);
        args.putSerializable("surveyQuestion", question);
        fragment.setArguments(args);
        SurveyFragment.screenWidth = screenWidth;
        SurveyFragment.screenHeight = screenHeight;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A context that is not a SurveyHost logs the cast failure and rethrows it with a
            // clearer message.
            listener = (SurveyHost) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    /**
     * Leaves question null when there are no arguments.
     */
    private void loadQuestion() {
        if (getArguments() != null) {
            question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: bindViews needs the question from loadQuestion to choose between
        // showQuestion and enabling continue, and setupViews and loadFonts use the views and flag
        // that bindViews sets.
        View view = inflater.inflate(R.layout.fragment_survey_text_question, container, false);
        loadQuestion();
        bindViews(view);
        setupViews();
        loadFonts();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // Acts only for a visible, resumed fragment, whose view exists, so getAnswer can read the
        // field; a mandatory question with an empty answer sends false, anything else sends true.
        if (isVisible) {
            if (isResumed()) {
                if (question != null) {
                    if (TextUtils.isEmpty(getAnswer())) {
                        notifyListener(!question.isMandatory());
                    } else {
                        notifyListener(true);
                    }
                    showQuestion(question);
                } else {
                    notifyListener(true);
                }
            }

        }
    }

    private void bindViews(View v) {

        firstOptionLayout = v.findViewById(R.id.first_option_layout);
        secondOptionLayout = v.findViewById(R.id.second_option_layout);
        thirdOptionLayout = v.findViewById(R.id.third_option_layout);
        contentLayout = v.findViewById(R.id.content_layout);
        answerEditText = v.findViewById(R.id.answer_edit_text);
        questionText = v.findViewById(R.id.question_text);
        titleText = v.findViewById(R.id.title_text);
        footerView = v.findViewById(R.id.footer_view);
        surveyContainer = v.findViewById(R.id.survey_container);
        // Defaults for when there are no arguments; otherwise replaced by the bundled details and
        // message.
        details = new SurveyDetails();
        message = new SurveyMessage();
        items = new ArrayList<>();
        checkedItems = new SparseBooleanArray();
        if (getArguments() != null) {
            details = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            message = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }
        itemCount = details.getItems().size();
        // Without a question there is nothing to answer, so continue is enabled at once.
        if (question != null) {

            showQuestion(question);
        } else {
            notifyListener(true);
        }
        // Multipliers of the scaled units: a screenWidth of 1080 gives (int)(1080 × 0.0153) = 16,
        // so side margins are 80 px, and a screenHeight of 1920 gives (int)17.088 = 17, so the
        // title's top margin is 85.
        int topLeft = 5;
        int topRight = 2;
        int bottomLeft = 0;

        // Margins scale with the screen size passed to newInstance
        int textMarginLeft = (int) (screenWidth * 0.0153);
        int textMarginTop = (int) (screenHeight * 0.0089);
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        titleParams.setMargins(textMarginLeft * topLeft, textMarginTop * topLeft, textMarginLeft * topLeft, bottomLeft);
        titleText.setLayoutParams(titleParams);

        LinearLayout.LayoutParams questionTextParams = (LinearLayout.LayoutParams) questionText.getLayoutParams();
        // The question's top margin is four height units, 68 px at a height of 1920.
        questionTextParams.setMargins(textMarginLeft * topLeft, textMarginTop * 4, textMarginLeft * topLeft, bottomLeft);
        questionText.setLayoutParams(questionTextParams);

        LinearLayout.LayoutParams answerEditTextParams = (LinearLayout.LayoutParams) answerEditText.getLayoutParams();
        // The answer field gets two height units below it, 34 px at a height of 1920, where the
        // text views above get a bottom margin of 0.
        answerEditTextParams.setMargins(textMarginLeft * 5, textMarginTop * 4, textMarginLeft * 5, textMarginTop * topRight);
        answerEditText.setLayoutParams(answerEditTextParams);
        useCustomFonts = getResources().getBoolean(R.bool.use_custom_fonts);
    }

    /**
     * An empty font name is skipped and any open or load failure is printed and swallowed, leaving
     * that typeface null; only the second typeface is applied to views, and the third is loaded
     * only when useCustomFonts is set.
     */
    private void loadFonts() {
        String thirdLang = getResources().getString(R.string.third_font);
        String langFirst = getResources().getString(R.string.first_font);
        String langSec = getResources().getString(R.string.second_font);
        AssetManager am = getResources().getAssets();

        if (!TextUtils.isEmpty(langFirst)) {
            try {
                firstFontStream = am.open(langFirst);
                if (firstFontStream != null) {
                    firstTypeface = Typeface.createFromAsset(
                            getContext().getAssets(),
                            langFirst);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(langSec)) {
            try {
                secondFontStream = am.open(langSec);
                if (secondFontStream != null) {
                    secondTypeface = Typeface.createFromAsset(
                            getContext().getAssets(),
                            langSec);
                    // Reached only after the second typeface was built.
                    applyTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (useCustomFonts) {
            if (!TextUtils.isEmpty(thirdLang)) {
                try {
                    thirdFontStream = am.open(thirdLang);
                    if (thirdFontStream != null) {
                        thirdTypeface = Typeface.createFromAsset(getContext()
                                .getAssets(), thirdLang);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Needs bindViews to have run, since it sets the typeface on the bound title, question and
     * answer views.
     */
    private void applyTypefaces() {
        titleText.setTypeface(secondTypeface);
        questionText.setTypeface(secondTypeface);
        answerEditText.setTypeface(secondTypeface);
    }

    private void setupViews() {
        if (question != null) {
            titleText.setText(getString(R.string.question_title_format, question.getNumber()));
        }

        answerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only mandatory questions tie continue to the typed text; the text is trimmed, so
                // an answer of only spaces still sends false.
                if(question != null && question.isMandatory()){
                    notifyListener(!TextUtils.isEmpty(s.toString().trim()));
                }
            }
        });
    }

    private void showQuestion(SurveyQuestion question) {
        firstOptionLayout.setVisibility(View.GONE);
        secondOptionLayout.setVisibility(View.GONE);
        thirdOptionLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        questionText.setText(question.getText());
        // Lets question text longer than the view scroll inside it.
        questionText.setMovementMethod(new ScrollingMovementMethod());
    }

    // Only the fragment currently shown by the activity updates the continue button
    public void notifyListener(boolean isMandatoryMet) {
        // Looks the host up through getContext on each call and compares its current fragment with
        // this one by equals.
        if(((SurveyHost) getContext()).getCurrentFragment() != null &&
                ((SurveyHost) getContext()).getCurrentFragment().equals(SurveyFragment.this)) {
            // listener is null after onDetach, so later updates are dropped.
            if(listener != null) {
                listener.setNextEnabled(isMandatoryMet);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public SurveyQuestion getQuestion() {
        return question;
    }

    /**
     * Trimmed, so whitespace-only input counts as empty in setUserVisibleHint; the view must
     * already have been created.
     */
    public String getAnswer() {
        return answerEditText.getText().toString().trim();
    }
}
