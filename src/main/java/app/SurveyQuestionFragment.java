/*
 * Shows one survey question as a single-choice list inside a host that must implement SurveyHost,
 * and keeps the host's next button in step with the answer. newInstance packs the details, message
 * and question into the arguments; onCreateView reads the question, binds and sizes the views,
 * shows the question and its number, then loads optional asset fonts. Option clicks reach
 * updateContinueButton through the adapter's OnOptionSelectedListener, and becoming visible
 * re-renders the question and re-checks the button.
 */
package app;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import o.AnswerOption;
import o.SurveyDetails;
import o.SurveyQuestion;

public class SurveyQuestionFragment extends Fragment {
    /**
     * Static, so all instances share the size passed to the most recent newInstance call; both
     * stay 0 until it runs, giving zero margins.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;
    InputStream extraFontStream;
    private ListView optionsList;
    private SurveyHost continueButtonListener;
    private Typeface textTypeface;
    private ListView secondaryOptionsList;
    private TextView questionNumberText;
    private LinearLayout scaleLayout;
    private SurveyQuestion question;
    private LinearLayout inputLayout;
    int questionCount;
    private Typeface primaryTypeface;
    SurveyOptionAdapter optionAdapter;
    private EditText answerInput;
    int selectedPosition = -1;
    SparseBooleanArray checkedOptions;
    private View surveyInputView;
    private boolean useExtraFont;
    private Typeface extraTypeface;
    private LinearLayout ratingLayout;
    private LinearLayout choiceLayout;
    private ViewGroup answerContainer;
    private SurveyMessage surveyMessage;
    private TextView questionText;
    int selectedCount = 0;
    List<String> answerTexts = new ArrayList<>();
    InputStream primaryFontStream;
    public List<AnswerOption> answers;
    public SurveyDetails surveyDetails;
    int minValue = 0;
    int maxValue = 0;
    InputStream textFontStream;

    /**
     * Callback the option adapter uses to report whether the next button should be enabled.
     */
    public interface OnOptionSelectedListener {
        void onSelectionChanged(boolean enabled);
    }

    /**
     * Records the screen size used for margins; the question argument is read back only in
     * onCreateView.
     */
    public static SurveyQuestionFragment newInstance(SurveyDetails surveyDetails, SurveyMessage surveyMessage, SurveyQuestion question, int width, int height) {
        SurveyQuestionFragment fragment = new SurveyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("surveyDetails", surveyDetails);
        bundle.putSerializable("surveyMessage", surveyMessage);
        bundle.putSerializable("surveyQuestion", question);
        fragment.setArguments(bundle);
        screenWidth = width;
        screenHeight = height;
        return fragment;
    }

    /**
     * Leaves question null when there are no arguments, so showQuestion is skipped and the button
     * is enabled instead.
     */
    private void readQuestionArgument() {
        if (getArguments() != null) {
            this.question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must be a SurveyHost; any other host fails here with a
            // ClassCastException.
            this.continueButtonListener = (SurveyHost) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_question, container, false);
        // Order matters: the question must be read before bindViews shows it, and views must be
        // bound before the number text and typefaces are set on them.
        readQuestionArgument();
        bindViews(view);
        showQuestionNumber();
        // Runs after bindViews because that sets useExtraFont, which decides whether the extra
        // font is loaded.
        loadFonts();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the view exists and the fragment is resumed; otherwise the hint is just
        // recorded.
        if (isVisibleToUser && isResumed()) {
            if (this.question != null) {
                // Without a selection the button follows true XOR mandatory, so it is enabled only
                // for optional questions: mandatory true gives false.
                if (getSelectedOption() == null) {
                    updateContinueButton(true ^ this.question.isMandatory());
                } else {
                    updateContinueButton(true);
                }
                // Re-rendering clears the checked options passed to the adapter.
                showQuestion(this.question);
            } else {
                updateContinueButton(true);
            }
        }
    }

    /**
     * Binds the views, applies screen-relative margins, replaces the placeholder details and
     * message with the arguments when present, then shows the question or enables the button.
     */
    private void bindViews(View view) {
        this.choiceLayout = (LinearLayout) view.findViewById(R.id.choice_layout);
        this.inputLayout = (LinearLayout) view.findViewById(R.id.input_layout);
        this.ratingLayout = (LinearLayout) view.findViewById(R.id.rating_layout);
        this.scaleLayout = (LinearLayout) view.findViewById(R.id.scale_layout);
        this.optionsList = (ListView) view.findViewById(R.id.options_list);
        this.secondaryOptionsList = (ListView) view.findViewById(R.id.secondary_options_list);
        this.answerInput = (EditText) view.findViewById(R.id.answer_input);
        this.questionText = (TextView) view.findViewById(R.id.question_text);
        this.surveyInputView = view.findViewById(R.id.survey_input_view);
        this.answerContainer = (ViewGroup) view.findViewById(R.id.answer_container);
        this.questionNumberText = (TextView) view.findViewById(R.id.question_number_text);
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        this.answers = new ArrayList<>();
        this.checkedOptions = new SparseBooleanArray();
        // Margin units are fractions of the screen size passed to newInstance().
        int marginX = (int) (((double) screenWidth) * 0.0153d);
        int marginY = (int) (((double) screenHeight) * 0.0089d);
        // Example: width 1080 and height 1920 give marginX 16 (16.524 truncated) and marginY 17
        // (17.088), so the number text gets 80 px sides and an 85 px top.
        LinearLayout.LayoutParams numberParams = (LinearLayout.LayoutParams) this.questionNumberText.getLayoutParams();
        numberParams.setMargins(marginX * 5, marginY * 5, marginX * 5, 0);
        this.questionNumberText.setLayoutParams(numberParams);
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) this.questionText.getLayoutParams();
        // The question text's top margin is 4 units, 68 px in the same example; the list below
        // gets 3 units on top and 2 below.
        textParams.setMargins(marginX * 5, marginY * 4, marginX * 5, 0);
        this.questionText.setLayoutParams(textParams);
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) this.optionsList.getLayoutParams();
        listParams.setMargins(marginX * 5, marginY * 3, marginX * 5, marginY * 2);
        this.optionsList.setLayoutParams(listParams);
        if (getArguments() != null) {
            this.surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            this.surveyMessage = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }
        this.questionCount = this.surveyDetails.getQuestions().size();
        SurveyQuestion question = this.question;
        if (question != null) {
            showQuestion(question);
        } else {
            updateContinueButton(true);
        }
        // Read here so loadFonts, which runs next in onCreateView, can test it.
        this.useExtraFont = getResources().getBoolean(R.bool.use_extra_font);
        this.optionsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    /**
     * Each font is optional: an empty path resource skips it, and any failure opening the asset is
     * printed and ignored, leaving that typeface null.
     */
    private void loadFonts() {
        String extraFontPath = getResources().getString(R.string.extra_font_path);
        String primaryFontPath = getResources().getString(R.string.primary_font_path);
        String textFontPath = getResources().getString(R.string.text_font_path);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFontPath)) {
            try {
                // The opened stream serves as an existence check; the typeface itself is created
                // from the path.
                this.primaryFontStream = assets.open(primaryFontPath);
                if (this.primaryFontStream != null) {
                    this.primaryTypeface = Typeface.createFromAsset(getContext().getAssets(), primaryFontPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(textFontPath)) {
            try {
                this.textFontStream = assets.open(textFontPath);
                if (this.textFontStream != null) {
                    this.textTypeface = Typeface.createFromAsset(getContext().getAssets(), textFontPath);
                    // Only the text typeface is applied to views here; the primary and extra
                    // typefaces are just stored in fields.
                    applyTextTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The extra font also needs the use_extra_font boolean resource to be true.
        if (this.useExtraFont && !TextUtils.isEmpty(extraFontPath)) {
            try {
                this.extraFontStream = assets.open(extraFontPath);
                if (this.extraFontStream != null) {
                    this.extraTypeface = Typeface.createFromAsset(getContext().getAssets(), extraFontPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyTextTypeface() {
        this.questionNumberText.setTypeface(this.textTypeface);
        this.questionText.setTypeface(this.textTypeface);
    }

    private void showQuestionNumber() {
        if (this.question != null) {
            // The question number is passed to the format string as a Long.
            this.questionNumberText.setText(getString(R.string.question_number_format, Long.valueOf(this.question.getNumber())));
        }
    }

    /**
     * Casts the context to SurveyHost and changes the next button only when the host reports this
     * fragment as current and the fragment is still attached, so a hidden page cannot override the
     * visible page's state.
     */
    public void updateContinueButton(boolean enabled) {
        if (((SurveyHost) getContext()).getCurrentFragment() != null && ((SurveyHost) getContext()).getCurrentFragment().equals(this) && this.continueButtonListener != null) {
            this.continueButtonListener.setNextEnabled(enabled);
        }
    }

    /**
     * Shows the choice layout with the question text and resets the checked options shared with
     * the adapter.
     */
    private void showQuestion(SurveyQuestion question) {
        // Only the choice layout is shown.
        this.inputLayout.setVisibility(View.GONE);
        this.choiceLayout.setVisibility(View.VISIBLE);
        this.ratingLayout.setVisibility(View.GONE);
        this.scaleLayout.setVisibility(View.GONE);
        this.questionText.setText(question.getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        this.checkedOptions.clear();
        // The adapter is built once from a copy of the question's options, or an empty list when
        // they are null; later calls reuse it and only refresh the list.
        if (this.optionAdapter == null) {
            List<AnswerOption> options = new ArrayList<>();
            if (question.getOptions() != null) {
                options.addAll(question.getOptions());
            }
            // Selection changes from the adapter go straight to updateContinueButton.
            this.optionAdapter = new SurveyOptionAdapter(getContext(), options, new OnOptionSelectedListener() {
                @Override
                public void onSelectionChanged(boolean enabled) {
                    SurveyQuestionFragment.this.updateContinueButton(enabled);
                }
            });
            this.optionsList.setAdapter(this.optionAdapter);
        } else {
            this.optionsList.setAdapter(this.optionAdapter);
            this.optionAdapter.notifyDataSetChanged();
        }
        this.optionAdapter.setCheckedOptions(this.checkedOptions);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener null, updateContinueButton does nothing until the fragment is attached
        // again.
        this.continueButtonListener = null;
    }

    public SurveyQuestion getQuestion() {
        return this.question;
    }

    /**
     * Delegates to the adapter, which exists only after showQuestion has run for a non-null
     * question.
     */
    public AnswerOption getSelectedOption() {
        return this.optionAdapter.getSelectedOption();
    }
}
