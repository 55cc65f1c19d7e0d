/*
 * Shows one survey question as either a star rating bar or a scrolling picker of answers, and
 * tells the host activity whether its continue button should be enabled. newInstance packs the
 * survey, message and question into arguments and records the screen size in static fields.
 * onCreateView reads the question, binds the views, picks the widget from the option count and the
 * text of the first or second option, attaches a listener only to the visible widget, then loads
 * fonts. setUserVisibleHint repeats the widget choice whenever the page becomes visible, and
 * getRating turns the current choice into a number, using state such as selectedAnswer and
 * selectedPosition that the listeners keep.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.util.PickerLayoutManager;

import app.SurveyHost;
import app.SurveyMessage;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ScalePage is a fragment to show Survey questions to the user
 *
 * <p/>
 * Use the {@link ScalePage#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ScalePage extends BaseFragment {

    /**
     * The question on show, read from arguments by loadQuestion; getRating and both listeners use
     * it without a null check.
     */
    private SurveyQuestion question;
    TextView rangeText, selectedAnswerText;
    String firstComment, lastComment;
    PickerLayoutManager pickerLayoutManager;
    /**
     * Last value computed by getRating; returned unchanged when the question has no option list.
     */
    float rating;
    boolean isReverse;
    /**
     * awaitingRating is set only after a nonzero rating on a question with a not-applicable
     * option, and cleared when such a rating returns to zero or the question has no such option.
     * useTertiaryFont comes from a boolean resource read at the end of bindViews and gates the
     * third font in loadFonts.
     */
    private boolean awaitingRating, useTertiaryFont;
    int questionTotal, lastIndex, firstIndex;
    /**
     * Adapter position last reported by the picker; setUserVisibleHint scrolls back to it when the
     * page is shown again, and it is 0 until the listener first fires.
     */
    private int selectedPosition;
    int selectedIndex = 0;
    int selectedAnswerIndex = -1;
    int lastSelectedIndex = 0;
    int scrollOffset = 0;
    /**
     * Option texts copied by bindQuestion in option order, including any N/A entry still in the
     * list at that time.
     */
    private String[] answerValues;
    private RatingBar ratingBar;
    private EditText commentInput;
    private TextView questionText;
    private TextView headerText;
    /**
     * The host activity, held from onAttach until onDestroyView; updateContinueButton skips the
     * forward while it is null.
     */
    private SurveyHost continueButtonListener;
    private LinearLayout firstLayout, secondLayout, thirdLayout, fourthLayout;
    private Typeface fontTypeface;
    private Typeface fontPrimary;
    private Typeface fontSecondary;
    public SurveyDetails survey;
    public List<SurveyQuestion> questions;
    private SurveyMessage surveyMessage;
    SparseBooleanArray selectedPositions;
    private ListView choiceList, secondaryList;
    private RecyclerView answerList;
    private View placeholderView;
    private ViewGroup contentContainer;
    TextView ratingLabel;
    /**
     * Static, so every ScalePage shares the size from the most recent newInstance call; all
     * margins and paddings are fractions of these values, and they stay zero if no instance was
     * made through newInstance.
     */
    private static int screenWidth, screenHeight;
    List<String> answerTexts = new ArrayList<>();
    /**
     * Text of the option picked in the picker, or null when nothing has been picked or N/A was
     * picked; getRating parses it as a float.
     */
    String selectedAnswer = null;
    /**
     * loadFonts opens each font asset into one of these before building a Typeface; a missing
     * asset makes open throw, so that font is skipped.
     */
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    InputStream tertiaryFontStream;

    public ScalePage() {
    }


    /**
     * The three objects go into the Bundle as Serializable arguments, which the fragment keeps
     * across recreation; width and height go to static fields instead and are not part of the
     * arguments.
     */
    public static ScalePage newInstance(SurveyDetails survey, SurveyMessage surveyMessage, SurveyQuestion question, int width, int height) {
        ScalePage fragment = new ScalePage();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", survey);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", question);
        fragment.setArguments(args);
        screenWidth = width;
        screenHeight = height;
        return fragment;
    }


    /**
     * Leaves question unchanged, null on a fresh instance, when there are no arguments;
     * onCreateView calls it before bindViews, which reads the question.
     */
    private void loadQuestion() {
        if (this.getArguments() != null) {
            this.question = (SurveyQuestion) this.getArguments().getSerializable("surveyQuestion");
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement SurveyHost, since updateContinueButton casts
            // getContext() to it as well. Any other host fails here with ClassCastException.
            this.continueButtonListener = (SurveyHost) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: bindViews needs the question loaded here, setupListeners picks listeners
        // by the visibility bindViews set on the rating bar and picker, and loadFonts reads the
        // flag bindViews stores and styles the views it bound.
        View view = inflater.inflate(R.layout.fragment_survey, container, false);
        this.loadQuestion();
        this.bindViews(view);
        this.setupListeners();
        this.loadFonts();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Work is done only when the page becomes visible while resumed, so the views bound in
        // onCreateView are in place.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && this.isResumed()) {
            if (this.question != null) {
                if (question.hasNotApplicable()) {
                    // These four nested tests are the negation of the rating-bar patterns in
                    // bindViews for questions with a not-applicable option: second option "0" with
                    // 7 options, second "1" with 6, first "1" with 5, or first "0" with 6. Only
                    // when none match does the picker branch run and return; for example
                    // "N/A","1".."10" (11 entries) matches none and gets the picker. The tests
                    // read index 1, so the option list needs at least two entries.
                    if (!this.question.getOptions().get(1).getText().equals("0") || this.question.getOptions().size() != 7) {
                        if (!this.question.getOptions().get(1).getText().equals("1") || this.question.getOptions().size() != 6) {
                            if (!this.question.getOptions().get(0).getText().equals("1") || this.question.getOptions().size() != 5) {
                                if (!this.question.getOptions().get(0).getText().equals("0") || this.question.getOptions().size() != 6) {
                                    this.updateContinueButton(true);
                                    this.ratingBar.setVisibility(View.GONE);
                                    this.answerList.setVisibility(View.VISIBLE);
                                    this.ratingLabel.setVisibility(View.GONE);
                                    this.rangeText.setVisibility(View.VISIBLE);

                                    if (this.pickerLayoutManager != null) {
                                        // Restores the picker to the position its listener last
                                        // reported.
                                        this.pickerLayoutManager.scrollToPosition(this.selectedPosition);
                                    }

                                    // Refreshes the label under the picker: hidden when nothing is
                                    // selected, otherwise the label of the option whose text
                                    // matches selectedAnswer ignoring case, or hidden if that
                                    // option has no label. If selectedAnswer matches no option the
                                    // visibility is left as it was.
                                    for (int i = 0; i < this.question.getOptions().size(); ++i) {
                                        if (this.selectedAnswer != null) {
                                            if (this.selectedAnswer.equalsIgnoreCase(this.question.getOptions().get(i).getText())) {
                                                if (this.question.getOptions().get(i).getLabel() != null) {
                                                    this.selectedAnswerText.setVisibility(View.VISIBLE);
                                                    this.selectedAnswerText.setText(this.question.getOptions().get(i).getLabel());
                                                } else {
                                                    this.selectedAnswerText.setVisibility(View.GONE);
                                                }
                                            }
                                        } else {
                                            this.selectedAnswerText.setVisibility(View.GONE);
                                        }
                                    }

                                    // Height-based unit, e.g. screenHeight 1920 gives (int) 17.088
                                    // = 17, so with the label hidden the range text gets a top
                                    // margin of 119 and a bottom margin of 34; with the label
                                    // shown the top margin is 0.
                                    int margin = (int) (screenHeight * 0.0089);
                                    RelativeLayout.LayoutParams mLayoutParams;
                                    if (this.selectedAnswerText.getVisibility() == View.GONE) {
                                        mLayoutParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
                                        mLayoutParams.setMargins(0, margin * 7, 0, margin * 2);
                                        this.rangeText.setLayoutParams(mLayoutParams);
                                    } else {
                                        mLayoutParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
                                        mLayoutParams.setMargins(0, 0, 0, margin * 2);
                                        this.rangeText.setLayoutParams(mLayoutParams);
                                    }
                                    return;
                                }
                            }
                        }
                    }

                    // Rating-bar branch for a question with a not-applicable option.
                    this.ratingBar.setVisibility(View.VISIBLE);
                    this.answerList.setVisibility(View.GONE);
                    this.rangeText.setVisibility(View.GONE);
                    // hasNotApplicable is true throughout this outer branch, so whatever getRating
                    // returns, continue ends up enabled.
                    if (this.getRating() == 0.0F) {
                        if (this.question.hasNotApplicable()) {
                            this.updateContinueButton(true);
                        } else {
                            this.updateContinueButton(!this.question.hasNotApplicable());
                        }
                    } else {
                        this.updateContinueButton(true);
                    }

                    // Refreshes the question text, answerValues and the first and last labels from
                    // the question's current options.
                    this.bindQuestion(this.question);

                    if (this.question.hasNotApplicable()) {
                        this.ratingLabel.setVisibility(View.VISIBLE);
                    } else {
                        this.ratingLabel.setVisibility(View.GONE);
                    }
                } else {
                    // Same choice as bindViews makes for questions without a not-applicable
                    // option: the rating bar only for first option "0" with 6 options or first "1"
                    // with 5; anything else, e.g. "1".."10", gets the picker.
                    if (!this.question.getOptions().get(0).getText().equals("0") || this.question.getOptions().size() != 6) {
                        if (!this.question.getOptions().get(0).getText().equals("1") || this.question.getOptions().size() != 5) {
                            this.updateContinueButton(true);
                            this.ratingBar.setVisibility(View.GONE);
                            this.answerList.setVisibility(View.VISIBLE);
                            this.ratingLabel.setVisibility(View.GONE);
                            this.rangeText.setVisibility(View.VISIBLE);

                            if (this.pickerLayoutManager != null) {
                                this.pickerLayoutManager.scrollToPosition(this.selectedPosition);
                            }

                            for (int i = 0; i < this.question.getOptions().size(); ++i) {
                                if (this.selectedAnswer != null) {
                                    if (this.selectedAnswer.equalsIgnoreCase(this.question.getOptions().get(i).getText())) {
                                        if (this.question.getOptions().get(i).getLabel() != null) {
                                            this.selectedAnswerText.setVisibility(View.VISIBLE);
                                            this.selectedAnswerText.setText(this.question.getOptions().get(i).getLabel());
                                        } else {
                                            this.selectedAnswerText.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    this.selectedAnswerText.setVisibility(View.GONE);
                                }
                            }

                            int margin = (int) (screenHeight * 0.0089);
                            RelativeLayout.LayoutParams mLayoutParams;
                            if (this.selectedAnswerText.getVisibility() == View.GONE) {
                                mLayoutParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
                                mLayoutParams.setMargins(0, margin * 7, 0, margin * 2);
                                this.rangeText.setLayoutParams(mLayoutParams);
                            } else {
                                mLayoutParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
                                mLayoutParams.setMargins(0, 0, 0, margin * 2);
                                this.rangeText.setLayoutParams(mLayoutParams);
                            }
                            return;
                        }
                    }

                    this.ratingBar.setVisibility(View.VISIBLE);
                    this.answerList.setVisibility(View.GONE);
                    this.rangeText.setVisibility(View.GONE);
                    // hasNotApplicable is false in this branch, so the inner else passes !false
                    // and every path enables continue.
                    if (this.getRating() == 0.0F) {
                        if (this.question.hasNotApplicable()) {
                            this.updateContinueButton(true);
                        } else {
                            this.updateContinueButton(!this.question.hasNotApplicable());
                        }
                    } else {
                        this.updateContinueButton(true);
                    }

                    this.bindQuestion(this.question);

                    if (this.question.hasNotApplicable()) {
                        this.ratingLabel.setVisibility(View.VISIBLE);
                    } else {
                        this.ratingLabel.setVisibility(View.GONE);
                    }
                }
            } else {
                // With no question there is nothing to answer, so continue is enabled.
                this.updateContinueButton(true);
            }
        }
    }

    /**
     * Binds views, sets defaults, replaces survey and message from arguments, binds the question,
     * chooses rating bar or picker, then sizes everything from the static screen size.
     */
    private void bindViews(View view) {
        this.firstLayout = (LinearLayout) view.findViewById(R.id.first_layout);
        this.secondLayout = (LinearLayout) view.findViewById(R.id.second_layout);
        this.thirdLayout = (LinearLayout) view.findViewById(R.id.third_layout);
        this.fourthLayout = (LinearLayout) view.findViewById(R.id.fourth_layout);
        this.choiceList = (ListView) view.findViewById(R.id.choice_list);
        this.secondaryList = (ListView) view.findViewById(R.id.secondary_list);
        this.commentInput = (EditText) view.findViewById(R.id.comment_input);
        this.questionText = (TextView) view.findViewById(R.id.question_text);
        this.headerText = (TextView) view.findViewById(R.id.header_text);
        this.placeholderView = view.findViewById(R.id.placeholder_view);
        this.contentContainer = (ViewGroup) view.findViewById(R.id.content_container);
        this.answerList = (RecyclerView) view.findViewById(R.id.answer_list);
        this.ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        this.rangeText = (TextView) view.findViewById(R.id.range_text);
        this.ratingLabel = (TextView) view.findViewById(R.id.rating_label);
        this.selectedAnswerText = (TextView) view.findViewById(R.id.selected_answer_text);
        // Defaults kept only when the fragment has no arguments; otherwise survey and
        // surveyMessage are replaced below.
        this.survey = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        this.questions = new ArrayList<>();
        this.selectedPositions = new SparseBooleanArray();
        // LinearSnapHelper settles each scroll or fling on the item nearest the centre of the
        // list.
        this.pickerLayoutManager = new PickerLayoutManager(this.getContext(), 0, false);
        this.pickerLayoutManager.setReverseLayout(true);
        this.pickerLayoutManager.setScaleFactor(0.6F);
        LinearSnapHelper startSnapHelper = new LinearSnapHelper();
        startSnapHelper.attachToRecyclerView(this.answerList);
        this.answerList.setLayoutManager(this.pickerLayoutManager);
        if (this.getArguments() != null) {
            this.survey = (SurveyDetails) this.getArguments().getSerializable("surveyDetails");
            this.surveyMessage = (SurveyMessage) this.getArguments().getSerializable("surveyMessage");
        }

        this.questionTotal = this.survey.getQuestions().size();

        // bindQuestion runs before configureRatingBar, so answerValues and lastIndex here come
        // from the full option list, N/A and "0" entries included.
        if (this.question != null) {
            this.bindQuestion(this.question);
        } else {
            this.updateContinueButton(true);
        }

        // Only the exact patterns listed get the rating bar. For example, a question with a
        // not-applicable option and options "N/A","0","1".."5" (7 entries, second "0") gets a
        // 5-star bar once configureRatingBar drops "N/A" and "0", while "N/A","1".."10" gets the
        // picker. The first operand reads index 1, so such questions need at least two options.
        if (this.question != null && this.question.getOptions() != null) {
            if (this.question.hasNotApplicable()) {
                if (this.question.getOptions().get(1).getText().equals("0") && this.question.getOptions().size() == 7
                        || this.question.getOptions().get(1).getText().equals("1") && this.question.getOptions().size() == 6
                        || this.question.getOptions().get(0).getText().equals("1") && this.question.getOptions().size() == 5
                        || this.question.getOptions().get(0).getText().equals("0") && this.question.getOptions().size() == 6) {
                    this.configureRatingBar();
                } else {
                    this.showAnswerSpinner();
                }
            } else if (this.question.getOptions().get(0).getText().equals("0") && this.question.getOptions().size() == 6
                    || this.question.getOptions().get(0).getText().equals("1") && this.question.getOptions().size() == 5) {
                this.configureRatingBar();
            } else {
                this.showAnswerSpinner();
            }
        }

        // Margins and paddings are scaled from the screen size passed to newInstance
        int widthMargin = (int) (screenWidth * 0.0153);
        // E.g. 1080 by 1920 gives widthMargin (int) 16.524 = 16 and margin 17, so header and
        // question text get 80 px side margins and the rating bar a top margin of 170.
        int margin = (int) (screenHeight * 0.0089);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) this.headerText.getLayoutParams();
        linearParams.setMargins(widthMargin * 5, margin * 5, widthMargin * 5, 0);
        this.headerText.setLayoutParams(linearParams);
        linearParams = (LinearLayout.LayoutParams) this.questionText.getLayoutParams();
        linearParams.setMargins(widthMargin * 5, margin * 4, widthMargin * 5, 0);
        this.questionText.setLayoutParams(linearParams);
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) this.ratingBar.getLayoutParams();
        mLayoutParams.setMargins(0, margin * 10, 0, margin * 2);
        this.ratingBar.setLayoutParams(mLayoutParams);
        mLayoutParams = (RelativeLayout.LayoutParams) this.answerList.getLayoutParams();
        mLayoutParams.setMargins(widthMargin * 3, margin * 19, widthMargin * 3, 0);
        this.answerList.setLayoutParams(mLayoutParams);
        // Nothing earlier in this method changes the label's visibility, so this follows the
        // layout's initial state; the picker listener and setUserVisibleHint make the same choice
        // again later.
        if (this.selectedAnswerText.getVisibility() == View.GONE) {
            mLayoutParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
            mLayoutParams.setMargins(0, margin * 7, 0, margin * 2);
            this.rangeText.setLayoutParams(mLayoutParams);
        } else {
            mLayoutParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
            mLayoutParams.setMargins(0, 0, 0, margin * 2);
            this.rangeText.setLayoutParams(mLayoutParams);
        }

        mLayoutParams = (RelativeLayout.LayoutParams) this.selectedAnswerText.getLayoutParams();
        mLayoutParams.setMargins(widthMargin * 3, margin * 8, widthMargin * 3, margin * 2);
        this.selectedAnswerText.setLayoutParams(mLayoutParams);
        // 23 width units per side, 368 px at 1080 wide, of padding around the picker items.
        this.answerList.setPadding(widthMargin * 23, 0, widthMargin * 23, 0);
        mLayoutParams = (RelativeLayout.LayoutParams) this.ratingLabel.getLayoutParams();
        mLayoutParams.setMargins(0, margin * 7, 0, margin * 2);
        this.ratingLabel.setLayoutParams(mLayoutParams);
        // Read here because loadFonts, which runs after bindViews, depends on it.
        this.useTertiaryFont = this.getResources().getBoolean(R.bool.use_tertiary_font);
    }


    /**
     * Shows the picker, one item per option, and a range line built from the first and last option
     * texts, e.g. options "1".."10" give the prefix followed by "1 to 10". The options list is
     * left as it is.
     */
    private void showAnswerSpinner() {
        this.answerList.setVisibility(View.VISIBLE);
        AnswerAdapter answerAdapter = new AnswerAdapter(this.getContext(), this.question, this.answerList);
        this.rangeText.setVisibility(View.VISIBLE);
        this.answerList.setAdapter(answerAdapter);
        this.ratingBar.setVisibility(View.GONE);
        this.ratingLabel.setVisibility(View.GONE);
        this.rangeText.setText(this.getResources().getString(R.string.survey_range_prefix) + " " + this.question.getOptions().get(0).getText() + " to " + this.question.getOptions().get(this.question.getOptions().size() - 1).getText());
    }


    /**
     * Removes entries from the list returned by getOptions() and sizes the bar from what remains,
     * one star per entry, in whole-star steps.
     */
    private void configureRatingBar() {
        List<AnswerOption> answers = this.question.getOptions();
        int i;
        // Drop the leading "N/A" (rating questions) or the first "0" answer, then one more "0" answer
        for (i = 0; i < answers.size(); ++i) {
            // For questions with a not-applicable option only index 0 is examined: it is removed
            // if it reads N/A, and the loop stops either way. Otherwise the loop scans for the
            // first "0". Breaking right after each remove keeps the index from skipping the
            // element that shifts into its place.
            if (this.question.hasNotApplicable()) {
                if (answers.get(i).getText().equalsIgnoreCase("N/A")) {
                    answers.remove(answers.get(i));
                }
                break;
            }
            if (answers.get(i).getText().equalsIgnoreCase("0")) {
                answers.remove(answers.get(i));
                break;
            }
        }
        // E.g. "0","1".."5" without N/A: the first pass removed "0", this pass finds none, leaving
        // 5 stars. With "N/A","0","1".."5" the first pass removed N/A and this one removes "0".
        for (i = 0; i < answers.size(); ++i) {
            if (answers.get(i).getText().equalsIgnoreCase("0")) {
                answers.remove(answers.get(i));
                break;
            }
        }
        this.ratingBar.setVisibility(View.VISIBLE);
        this.ratingBar.setNumStars(answers.size());
        this.ratingBar.setStepSize(1.0F);
        this.answerList.setVisibility(View.GONE);
        this.rangeText.setVisibility(View.GONE);
        // The bar starts at zero, so the label is shown for every question with a not-applicable
        // option until a star is chosen.
        if (this.question.hasNotApplicable()) {
            this.ratingLabel.setVisibility(View.VISIBLE);
        } else {
            this.ratingLabel.setVisibility(View.GONE);
        }
    }


    /**
     * Each of the three font paths comes from a string resource; an empty path skips that font,
     * and any exception while opening or building it is printed and the font left unset. Semibold
     * styles the range, rating label and selected-answer text, regular styles the header and
     * question text, and the third font is only loaded, and only when useTertiaryFont is set.
     */
    private void loadFonts() {
        String fontPath = this.getResources().getString(R.string.font_path);
        String fontPathASemiBold = this.getResources().getString(R.string.font_path_semibold);
        String fontPathRegular = this.getResources().getString(R.string.font_path_regular);
        AssetManager assetManager = this.getResources().getAssets();
        if (!TextUtils.isEmpty(fontPathASemiBold)) {
            try {
                // If the asset is missing, open throws, so createFromAsset and applying the font
                // are skipped.
                this.primaryFontStream = assetManager.open(fontPathASemiBold);
                if (this.primaryFontStream != null) {
                    this.fontPrimary = Typeface.createFromAsset(this.getContext().getAssets(), fontPathASemiBold);
                    applyPrimaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontPathRegular)) {
            try {
                this.secondaryFontStream = assetManager.open(fontPathRegular);
                if (this.secondaryFontStream != null) {
                    this.fontSecondary = Typeface.createFromAsset(this.getContext().getAssets(), fontPathRegular);
                    applySecondaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.useTertiaryFont) {
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    this.tertiaryFontStream = assetManager.open(fontPath);
                    if (this.tertiaryFontStream != null) {
                        this.fontTypeface = Typeface.createFromAsset(this.getContext().getAssets(), fontPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void applyPrimaryFont() {
        this.rangeText.setTypeface(this.fontPrimary);
        this.ratingLabel.setTypeface(this.fontPrimary);
        this.selectedAnswerText.setTypeface(this.fontPrimary);
    }


    private void applySecondaryFont() {
        this.headerText.setTypeface(this.fontSecondary);
        this.questionText.setTypeface(this.fontSecondary);
    }


    /**
     * Must run after bindViews: each listener is attached only if its widget is visible at this
     * moment, so a rating-bar page never gets a picker listener and the reverse; with no question
     * neither widget was configured and the layout's visibility decides.
     */
    private void setupListeners() {
        if (this.question != null) {
            this.headerText.setText(this.getString(R.string.survey_question_header, this.question.getId()));
        }

        if (this.ratingBar.getVisibility() == View.VISIBLE) {
            this.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                    // awaitingRating can only be true for questions with a not-applicable option.
                    if (ScalePage.this.awaitingRating) {
                        ScalePage.this.question.setCompleted(true);
                    }

                    // On a question with a not-applicable option, going back to 0 shows the label
                    // and marks the question completed; any rating above 0 hides the label, marks
                    // it not completed and sets awaitingRating. Without that option the label
                    // stays hidden and the completed flag is left alone.
                    if (v > 0.0F) {
                        ScalePage.this.ratingLabel.setVisibility(View.GONE);
                    } else if (ScalePage.this.question.hasNotApplicable()) {
                        ScalePage.this.ratingLabel.setVisibility(View.VISIBLE);
                    } else {
                        ScalePage.this.ratingLabel.setVisibility(View.GONE);
                    }

                    if (ScalePage.this.ratingLabel.getVisibility() == View.VISIBLE) {
                        ScalePage.this.updateContinueButton(true);
                        ScalePage.this.question.setCompleted(true);
                        ScalePage.this.awaitingRating = false;
                    } else {
                        // With the label hidden either v is above 0 or the question has no
                        // not-applicable option, so this always passes true.
                        ScalePage.this.updateContinueButton(!ScalePage.this.question.hasNotApplicable() || (double) v > 0.0D);
                        if (ScalePage.this.question.hasNotApplicable()) {
                            ScalePage.this.awaitingRating = true;
                            ScalePage.this.question.setCompleted(false);
                        } else {
                            ScalePage.this.awaitingRating = false;
                        }
                    }

                }
            });
        }

        if (this.answerList.getVisibility() == View.VISIBLE) {
            this.pickerLayoutManager.setOnItemSelectedListener(new PickerLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(View view, int position, String data) {
                    // The item text is compared to "N/A" and to option texts, so it must match an
                    // option's text for the label lookup below to find it.
                    ScalePage.this.selectedPosition = position;
                    // Picking N/A clears selectedAnswer, so getRating falls back to the first
                    // option, and marks the question completed; any other pick stores the text and
                    // marks it not completed. Continue is enabled either way.
                    if (data.equalsIgnoreCase("N/A")) {
                        ScalePage.this.question.setCompleted(true);
                        ScalePage.this.selectedAnswer = null;
                    } else {
                        ScalePage.this.selectedAnswer = data;
                        ScalePage.this.question.setCompleted(false);
                    }

                    ScalePage.this.updateContinueButton(true);
                    // Same label refresh as in setUserVisibleHint, for the option just picked.
                    for (int i = 0; i < ScalePage.this.question.getOptions().size(); ++i) {
                        if (ScalePage.this.selectedAnswer != null) {
                            if (ScalePage.this.selectedAnswer.equalsIgnoreCase(ScalePage.this.question.getOptions().get(i).getText())) {
                                if (ScalePage.this.question.getOptions().get(i).getLabel() != null) {
                                    ScalePage.this.selectedAnswerText.setVisibility(View.VISIBLE);
                                    ScalePage.this.selectedAnswerText.setText(ScalePage.this.question.getOptions().get(i).getLabel());
                                } else {
                                    ScalePage.this.selectedAnswerText.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ScalePage.this.selectedAnswerText.setVisibility(View.GONE);
                        }
                    }

                    // Same margin rule as in setUserVisibleHint, so the range text moves when the
                    // label appears or disappears.
                    int margin = (int) (ScalePage.screenHeight * 0.0089);
                    RelativeLayout.LayoutParams mLayoutParams;
                    if (ScalePage.this.selectedAnswerText.getVisibility() == View.GONE) {
                        mLayoutParams = (RelativeLayout.LayoutParams) ScalePage.this.rangeText.getLayoutParams();
                        mLayoutParams.setMargins(0, margin * 7, 0, margin * 2);
                        ScalePage.this.rangeText.setLayoutParams(mLayoutParams);
                    } else {
                        mLayoutParams = (RelativeLayout.LayoutParams) ScalePage.this.rangeText.getLayoutParams();
                        mLayoutParams.setMargins(0, 0, 0, margin * 2);
                        ScalePage.this.rangeText.setLayoutParams(mLayoutParams);
                    }

                }
            });
        }

    }


    /**
     * Shows only the third of the four layout groups, sets the question text and copies the option
     * texts. For questions with a not-applicable option the first real answer is taken at index 1,
     * otherwise at index 0, so the option list needs at least two entries in the first case and
     * one in the second. E.g. 7 options with N/A give firstIndex 1 and lastIndex 6. The first and
     * last labels keep their earlier values when the option's label is null.
     */
    private void bindQuestion(SurveyQuestion question) {
        this.secondLayout.setVisibility(View.GONE);
        this.firstLayout.setVisibility(View.GONE);
        this.thirdLayout.setVisibility(View.VISIBLE);
        this.fourthLayout.setVisibility(View.GONE);
        this.questionText.setText(question.getText());
        // ScrollingMovementMethod lets long question text scroll inside the TextView.
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        int count = question.getOptions().size();
        this.isReverse = question.hasNotApplicable();
        this.lastIndex = count - 1;
        this.answerValues = new String[count];

        int i;
        for (i = 0; i < count; ++i) {
            this.answerValues[i] = question.getOptions().get(i).getText();
        }

        if (this.isReverse) {
            if (question.getOptions().get(1).getLabel() != null) {
                this.firstComment = question.getOptions().get(1).getLabel();
            }

            this.firstIndex = 1;
        } else {
            if (question.getOptions().get(0).getLabel() != null) {
                this.firstComment = question.getOptions().get(0).getLabel();
            }

            this.firstIndex = 0;
        }

        if (question.getOptions().get(this.lastIndex).getLabel() != null) {
            this.lastComment = question.getOptions().get(this.lastIndex).getLabel();
        }

    }


    /**
     * Forwards only when the host reports this page as its current fragment, so a page that is not
     * current cannot change the button; getContext() must be the SurveyHost attached in onAttach.
     */
    public void updateContinueButton(boolean enabled) {
        if (((SurveyHost) this.getContext()).getCurrentFragment() != null && ((SurveyHost) this.getContext()).getCurrentFragment().equals(this)) {
            if (this.continueButtonListener != null) {
                this.continueButtonListener.setNextEnabled(enabled);
            }

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on updateContinueButton no longer reaches the host.
        this.continueButtonListener = null;
    }


    public SurveyQuestion getQuestion() {
        return this.question;
    }


    /**
     * Rating-bar questions, matched by the same patterns as bindViews, return the bar's stars,
     * e.g. 3 stars give 3.0. Picker questions parse selectedAnswer, e.g. "7" gives 7.0; with
     * nothing picked the result is 0 if the first option is N/A, otherwise the first option's text
     * parsed. Non-numeric text makes Float.parseFloat throw NumberFormatException. The result is
     * cached in rating.
     */
    public float getRating() {
        if (this.question.getOptions() != null) {
            if (!this.question.hasNotApplicable()) {
                if (!this.question.getOptions().get(0).getText().equals("0") || this.question.getOptions().size() != 6) {
                    if (!this.question.getOptions().get(0).getText().equals("1") || this.question.getOptions().size() != 5) {
                        if (this.selectedAnswer != null) {
                            this.rating = Float.parseFloat(this.selectedAnswer);
                        } else {
                            // N/A has no numeric value, so it counts as 0 instead of being parsed.
                            if (this.question.getOptions().get(0).getText().equalsIgnoreCase("N/A")) {
                                this.rating = Float.parseFloat("0");
                            } else {
                                this.rating = Float.parseFloat(this.question.getOptions().get(0).getText());
                            }

                        }
                        return this.rating;
                    }
                }

                this.rating = this.ratingBar.getRating();
            } else {
                if (!this.question.getOptions().get(1).getText().equals("0") || this.question.getOptions().size() != 7) {
                    if (!this.question.getOptions().get(1).getText().equals("1") || this.question.getOptions().size() != 6) {
                        if (!this.question.getOptions().get(0).getText().equals("1") || this.question.getOptions().size() != 5) {
                            if (!this.question.getOptions().get(0).getText().equals("0") || this.question.getOptions().size() != 6) {
                                if (this.selectedAnswer != null) {
                                    this.rating = Float.parseFloat(this.selectedAnswer);
                                } else {
                                    if (this.question.getOptions().get(0).getText().equalsIgnoreCase("N/A")) {
                                        this.rating = Float.parseFloat("0");
                                    } else {
                                        this.rating = Float.parseFloat(this.question.getOptions().get(0).getText());
                                    }

                                }

                                return this.rating;
                            }
                        }
                    }
                }

                this.rating = this.ratingBar.getRating();
            }
        }

        return this.rating;
    }


    /** The picker's items, one text a answer; a tapped item scrolls to the middle, where the picker selects it. */
    static class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context context;
        private final SurveyQuestion question;
        private final RecyclerView list;

        AnswerAdapter(Context context, SurveyQuestion question, RecyclerView list) {
            this.context = context;
            this.question = question;
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; each item
            // is a plain TextView created with no layout params.
            return new RecyclerView.ViewHolder(new TextView(context)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(question.getOptions().get(position).getText());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time, not taken from the
                    // position this item was bound with.
                    list.smoothScrollToPosition(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is read from the option list on every call, so it follows the list as it
            // is at that moment.
            return question.getOptions().size();
        }
    }
}
