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

import com.jalvivio.client.android.app.util.PickerLayoutManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * SurveyFragment is a fragment to show Survey questions to the user
 *
 * <p/>
 * Use the {@link SurveyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SurveyFragment extends BaseFragment {

    private SurveyQuestion question;
    TextView rangeText, selectedAnswerText;
    String firstComment, lastComment;
    PickerLayoutManager pickerLayoutManager;
    float rating;
    boolean isReverse;
    private boolean awaitingRating, useTertiaryFont;
    int questionTotal, lastIndex, firstIndex;
    private int selectedPosition;
    int selectedIndex = 0;
    int selectedAnswerIndex = -1;
    int lastSelectedIndex = 0;
    int scrollOffset = 0;
    private String[] answerValues;
    private StarRatingBar ratingBar;
    private EditText commentInput;
    private TextView questionText;
    private TextView headerText;
    private OnUpdateSurveyContinueButtonUIListener continueButtonListener;
    private LinearLayout firstLayout, secondLayout, thirdLayout, fourthLayout;
    private Typeface fontTypeface;
    private Typeface fontPrimary;
    private Typeface fontSecondary;
    public Survey survey;
    public List<Question> questions;
    private SurveyMessage surveyMessage;
    SparseBooleanArray selectedPositions;
    private ListView choiceList, secondaryList;
    private PickerRecyclerView answerList;
    private PlaceholderView placeholderView;
    private ViewGroup contentContainer;
    TextView ratingLabel;
    private static int screenWidth, screenHeight;
    List<String> answerTexts = new ArrayList<>();
    String selectedAnswer = null;
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    InputStream tertiaryFontStream;

    /**
     * The system recreates fragments through this public no-argument constructor, so state has to
     * come from getArguments.
     */
    public SurveyFragment() {
    }


    /**
     * Inputs travel in the arguments Bundle, so they come back when the system recreates the
     * fragment through the empty constructor.
     */
    public static SurveyFragment newInstance(Survey survey, SurveyMessage surveyMessage, SurveyQuestion question, int width, int height) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", survey);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", question);
        fragment.setArguments(args);
        // The screen size lives in static fields shared by every instance, and the last
        // newInstance call wins. In a new process they stay 0 until newInstance runs, and then
        // every scaled margin and padding is 0.
        screenWidth = width;
        screenHeight = height;
        return fragment;
    }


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
            // getActivity() to it as well. Any other host fails here with ClassCastException.
            this.continueButtonListener = (SurveyHost) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey, container, false);
        // Order matters here. bindViews reads question. setupListeners picks its listener from the
        // visibility bindViews sets. loadFonts needs the bound views and the use_tertiary_font
        // flag read at the end of bindViews.
        this.loadQuestion();
        this.bindViews(view);
        this.setupListeners();
        this.loadFonts();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This acts only when the page becomes visible after it is resumed, so the views from
        // onCreateView exist. It reapplies the continue button state for the question now on
        // screen.
        if (isVisibleToUser && this.isResumed()) {
            if (this.question != null) {
                if (question.isRatingQuestion()) {
                    // This is the negated form of the star-bar test in bindViews. Reaching the
                    // body means the picker is in use.
                    if (!((Answer) this.question.getAnswers().get(1)).getText().equals("0") || this.question.getAnswers().size() != 7) {
                        if (!((Answer) this.question.getAnswers().get(1)).getText().equals("1") || this.question.getAnswers().size() != 6) {
                            if (!((Answer) this.question.getAnswers().get(0)).getText().equals("1") || this.question.getAnswers().size() != 5) {
                                if (!((Answer) this.question.getAnswers().get(0)).getText().equals("0") || this.question.getAnswers().size() != 6) {
                                    this.updateContinueButton(true);
                                    this.ratingBar.setVisibility(View.GONE);
                                    this.answerList.setVisibility(View.VISIBLE);
                                    this.ratingLabel.setVisibility(View.GONE);
                                    this.rangeText.setVisibility(View.VISIBLE);

                                    if (this.pickerLayoutManager != null) {
                                        // Returns the picker to the last position reported by
                                        // onItemSelected.
                                        this.pickerLayoutManager.scrollToPosition(this.selectedPosition);
                                    }

                                    // Shows the comment of the answer matching selectedAnswer,
                                    // ignoring case. With no selection the comment is hidden. If
                                    // nothing matches, the visibility stays as it was.
                                    for (int i = 0; i < this.question.getAnswers().size(); ++i) {
                                        if (this.selectedAnswer != null) {
                                            if (this.selectedAnswer.equalsIgnoreCase(((Answer) this.question.getAnswers().get(i)).getText())) {
                                                if (((Answer) this.question.getAnswers().get(i)).getComment() != null) {
                                                    this.selectedAnswerText.setVisibility(View.VISIBLE);
                                                    this.selectedAnswerText.setText(((Answer) this.question.getAnswers().get(i)).getComment());
                                                } else {
                                                    this.selectedAnswerText.setVisibility(View.GONE);
                                                }
                                            }
                                        } else {
                                            this.selectedAnswerText.setVisibility(View.GONE);
                                        }
                                    }

                                    // Example: a 1920 px height gives margin 17. The range text
                                    // then gets a 119 px top margin when the comment is hidden and
                                    // 0 when it is shown.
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

                    this.ratingBar.setVisibility(View.VISIBLE);
                    this.answerList.setVisibility(View.GONE);
                    this.rangeText.setVisibility(View.GONE);
                    // In the star-bar case a rating question always enables Continue. Otherwise,
                    // with no stars, a non-optional question enables it and an optional one turns
                    // it off.
                    if (this.getRating() == 0.0F) {
                        if (this.question.isRatingQuestion()) {
                            this.updateContinueButton(true);
                        } else {
                            this.updateContinueButton(!this.question.isOptional());
                        }
                    } else {
                        this.updateContinueButton(true);
                    }

                    this.bindQuestion(this.question);

                    if (this.question.isRatingQuestion()) {
                        this.ratingLabel.setVisibility(View.VISIBLE);
                    } else {
                        this.ratingLabel.setVisibility(View.GONE);
                    }
                } else {
                    // For a non-rating question, only a first answer of "0" with 6 answers or "1"
                    // with 5 falls through to the star bar.
                    if (!((Answer) this.question.getAnswers().get(0)).getText().equals("0") || this.question.getAnswers().size() != 6) {
                        if (!((Answer) this.question.getAnswers().get(0)).getText().equals("1") || this.question.getAnswers().size() != 5) {
                            this.updateContinueButton(true);
                            this.ratingBar.setVisibility(View.GONE);
                            this.answerList.setVisibility(View.VISIBLE);
                            this.ratingLabel.setVisibility(View.GONE);
                            this.rangeText.setVisibility(View.VISIBLE);

                            if (this.pickerLayoutManager != null) {
                                this.pickerLayoutManager.scrollToPosition(this.selectedPosition);
                            }

                            for (int i = 0; i < this.question.getAnswers().size(); ++i) {
                                if (this.selectedAnswer != null) {
                                    if (this.selectedAnswer.equalsIgnoreCase(((Answer) this.question.getAnswers().get(i)).getText())) {
                                        if (((Answer) this.question.getAnswers().get(i)).getComment() != null) {
                                            this.selectedAnswerText.setVisibility(View.VISIBLE);
                                            this.selectedAnswerText.setText(((Answer) this.question.getAnswers().get(i)).getComment());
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
                    if (this.getRating() == 0.0F) {
                        if (this.question.isRatingQuestion()) {
                            this.updateContinueButton(true);
                        } else {
                            this.updateContinueButton(!this.question.isOptional());
                        }
                    } else {
                        this.updateContinueButton(true);
                    }

                    this.bindQuestion(this.question);

                    if (this.question.isRatingQuestion()) {
                        this.ratingLabel.setVisibility(View.VISIBLE);
                    } else {
                        this.ratingLabel.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without a question there is nothing to answer, so Continue is enabled.
                this.updateContinueButton(true);
            }
        }
    }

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
        this.placeholderView = (PlaceholderView) view.findViewById(R.id.placeholder_view);
        this.contentContainer = (ViewGroup) view.findViewById(R.id.content_container);
        this.answerList = (PickerRecyclerView) view.findViewById(R.id.answer_list);
        this.ratingBar = (StarRatingBar) view.findViewById(R.id.rating_bar);
        this.rangeText = (TextView) view.findViewById(R.id.range_text);
        this.ratingLabel = (TextView) view.findViewById(R.id.rating_label);
        this.selectedAnswerText = (TextView) view.findViewById(R.id.selected_answer_text);
        this.survey = new Survey();
        this.surveyMessage = new SurveyMessage();
        this.questions = new ArrayList<>();
        this.selectedPositions = new SparseBooleanArray();
        this.pickerLayoutManager = new PickerLayoutManager(this.getActivity(), 0, false);
        this.pickerLayoutManager.setReverseLayout(true);
        this.pickerLayoutManager.setScaleFactor(0.6F);
        PickerSnapHelper startSnapHelper = new PickerSnapHelper();
        startSnapHelper.attachToRecyclerView(this.answerList);
        this.answerList.setLayoutManager(this.pickerLayoutManager);
        if (this.getArguments() != null) {
            this.survey = (Survey) this.getArguments().getSerializable("surveyDetails");
            this.surveyMessage = (SurveyMessage) this.getArguments().getSerializable("surveyMessage");
        }

        this.questionTotal = this.survey.getQuestions().size();

        if (this.question != null) {
            this.bindQuestion(this.question);
        } else {
            this.updateContinueButton(true);
        }

        if (this.question.getAnswers() != null) {
            if (this.question.isRatingQuestion()) {
                // Star bar or picker: a rating question gets the star bar when its second answer
                // is "0" with 7 answers or "1" with 6, or its first answer is "1" with 5 or "0"
                // with 6. Any other list gets the picker. setUserVisibleHint and getRating repeat
                // this same test, so all three must change together. A rating question needs at
                // least two answers, because index 1 is read before the size is checked.
                if (((Answer) this.question.getAnswers().get(1)).getText().equals("0") && this.question.getAnswers().size() == 7
                        || ((Answer) this.question.getAnswers().get(1)).getText().equals("1") && this.question.getAnswers().size() == 6
                        || ((Answer) this.question.getAnswers().get(0)).getText().equals("1") && this.question.getAnswers().size() == 5
                        || ((Answer) this.question.getAnswers().get(0)).getText().equals("0") && this.question.getAnswers().size() == 6) {
                    this.configureRatingBar();
                } else {
                    this.showAnswerSpinner();
                }
            } else if (((Answer) this.question.getAnswers().get(0)).getText().equals("0") && this.question.getAnswers().size() == 6
                    || ((Answer) this.question.getAnswers().get(0)).getText().equals("1") && this.question.getAnswers().size() == 5) {
                this.configureRatingBar();
            } else {
                this.showAnswerSpinner();
            }
        }

        // Margins and paddings are scaled from the screen size passed to newInstance
        int widthMargin = (int) (screenWidth * 0.0153);
        // Example: on a 1080x1920 screen, widthMargin is 16 and margin is 17. The header then gets
        // 80 px side margins and an 85 px top margin.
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
        // At a 1080 px width this is 368 px of padding on each side of the picker.
        this.answerList.setPadding(widthMargin * 23, 0, widthMargin * 23, 0);
        mLayoutParams = (RelativeLayout.LayoutParams) this.ratingLabel.getLayoutParams();
        mLayoutParams.setMargins(0, margin * 7, 0, margin * 2);
        this.ratingLabel.setLayoutParams(mLayoutParams);
        // This is read here because loadFonts runs after bindViews and needs it.
        this.useTertiaryFont = this.getResources().getBoolean(R.bool.use_tertiary_font);
    }


    private void showAnswerSpinner() {
        this.answerList.setVisibility(View.VISIBLE);
        AnswerAdapter answerAdapter = new AnswerAdapter(this.getActivity(), this.question, this.answerList);
        this.rangeText.setVisibility(View.VISIBLE);
        this.answerList.setAdapter(answerAdapter);
        this.ratingBar.setVisibility(View.GONE);
        this.ratingLabel.setVisibility(View.GONE);
        // Built from the first and last answers, so answers 0..10 give the prefix followed by "0
        // to 10". At least one answer is required.
        this.rangeText.setText(this.getResources().getString(R.string.survey_range_prefix) + " " + ((Answer) this.question.getAnswers().get(0)).getText() + " to " + ((Answer) this.question.getAnswers().get(this.question.getAnswers().size() - 1)).getText());
    }


    /**
     * Removes answers from the list returned by getAnswers, so the star count equals what remains.
     * For a rating question the first loop looks only at index 0 and then stops. Example:
     * N/A,0,1,2,3,4,5 loses N/A and then 0, leaving 1..5 and five stars. 0,1,2,3,4,5 on a
     * non-rating question loses its 0, also giving five stars.
     */
    private void configureRatingBar() {
        List<Answer> answers = this.question.getAnswers();
        int i;
        // Drop the leading "N/A" (rating questions) or the first "0" answer, then one more "0" answer
        for (i = 0; i < answers.size(); ++i) {
            if (this.question.isRatingQuestion()) {
                if (((Answer) answers.get(i)).getText().equalsIgnoreCase("N/A")) {
                    answers.remove(answers.get(i));
                }
                break;
            }
            if (((Answer) answers.get(i)).getText().equalsIgnoreCase("0")) {
                answers.remove(answers.get(i));
                break;
            }
        }
        for (i = 0; i < answers.size(); ++i) {
            if (((Answer) answers.get(i)).getText().equalsIgnoreCase("0")) {
                answers.remove(answers.get(i));
                break;
            }
        }
        this.ratingBar.setVisibility(View.VISIBLE);
        this.ratingBar.setNumberOfStars(answers.size());
        this.ratingBar.setStepSize(1.0F);
        this.answerList.setVisibility(View.GONE);
        this.rangeText.setVisibility(View.GONE);
        if (this.question.isRatingQuestion()) {
            this.ratingLabel.setVisibility(View.VISIBLE);
        } else {
            this.ratingLabel.setVisibility(View.GONE);
        }
    }


    /**
     * An empty path resource skips that font. Each stream is opened only to check that the asset
     * exists. A missing asset throws, the exception is caught, and the views keep their current
     * typeface. The tertiary font is loaded only when use_tertiary_font is true.
     */
    private void loadFonts() {
        String fontPath = this.getResources().getString(R.string.font_path);
        String fontPathASemiBold = this.getResources().getString(R.string.font_path_semibold);
        String fontPathRegular = this.getResources().getString(R.string.font_path_regular);
        AssetManager assetManager = this.getResources().getAssets();
        if (!TextUtils.isEmpty(fontPathASemiBold)) {
            try {
                this.primaryFontStream = assetManager.open(fontPathASemiBold);
                if (this.primaryFontStream != null) {
                    this.fontPrimary = Typeface.createFromAsset(this.getActivity().getAssets(), fontPathASemiBold);
                    // The primary font goes to the range, rating label and comment texts.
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
                    this.fontSecondary = Typeface.createFromAsset(this.getActivity().getAssets(), fontPathRegular);
                    // The secondary font goes to the header and question texts.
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
                        this.fontTypeface = Typeface.createFromAsset(this.getActivity().getAssets(), fontPath);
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


    private void setupListeners() {
        if (this.question != null) {
            this.headerText.setText(this.getString(R.string.survey_question_header, this.question.getId()));
        }

        // Only the widget that bindViews made visible gets a listener, so this must run after
        // bindViews has chosen between the star bar and the picker.
        if (this.ratingBar.getVisibility() == View.VISIBLE) {
            this.ratingBar.setOnRatingBarChangeListener(new StarRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(StarRatingBar ratingBar, float v, boolean b) {
                    if (SurveyFragment.this.awaitingRating) {
                        SurveyFragment.this.question.setCompleted(true);
                    }

                    // Zero stars on a rating question shows the label and marks the question
                    // completed, the same as picking N/A on the picker. Any star hides the label,
                    // and a rating question then gets completed set to false with awaitingRating
                    // set.
                    if (v > 0.0F) {
                        SurveyFragment.this.ratingLabel.setVisibility(View.GONE);
                    } else if (SurveyFragment.this.question.isRatingQuestion()) {
                        SurveyFragment.this.ratingLabel.setVisibility(View.VISIBLE);
                    } else {
                        SurveyFragment.this.ratingLabel.setVisibility(View.GONE);
                    }

                    if (SurveyFragment.this.ratingLabel.getVisibility() == View.VISIBLE) {
                        SurveyFragment.this.updateContinueButton(true);
                        SurveyFragment.this.question.setCompleted(true);
                        SurveyFragment.this.awaitingRating = false;
                    } else {
                        // Continue is enabled for a non-optional question, and for an optional one
                        // only once at least one star is set.
                        SurveyFragment.this.updateContinueButton(!SurveyFragment.this.question.isOptional() || (double) v > 0.0D);
                        if (SurveyFragment.this.question.isRatingQuestion()) {
                            SurveyFragment.this.awaitingRating = true;
                            SurveyFragment.this.question.setCompleted(false);
                        } else {
                            SurveyFragment.this.awaitingRating = false;
                        }
                    }

                }
            });
        }

        if (this.answerList.getVisibility() == View.VISIBLE) {
            this.pickerLayoutManager.setOnItemSelectedListener(new PickerLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(View view, int position, String data) {
                    SurveyFragment.this.selectedPosition = position;
                    // Picking "N/A" clears selectedAnswer, so getRating falls back to the first
                    // answer, and it marks the question completed. A real value marks it not
                    // completed. Continue is always enabled on the picker.
                    if (data.equalsIgnoreCase("N/A")) {
                        SurveyFragment.this.question.setCompleted(true);
                        SurveyFragment.this.selectedAnswer = null;
                    } else {
                        SurveyFragment.this.selectedAnswer = data;
                        SurveyFragment.this.question.setCompleted(false);
                    }

                    SurveyFragment.this.updateContinueButton(true);
                    for (int i = 0; i < SurveyFragment.this.question.getAnswers().size(); ++i) {
                        if (SurveyFragment.this.selectedAnswer != null) {
                            if (SurveyFragment.this.selectedAnswer.equalsIgnoreCase(((Answer) SurveyFragment.this.question.getAnswers().get(i)).getText())) {
                                if (((Answer) SurveyFragment.this.question.getAnswers().get(i)).getComment() != null) {
                                    SurveyFragment.this.selectedAnswerText.setVisibility(View.VISIBLE);
                                    SurveyFragment.this.selectedAnswerText.setText(((Answer) SurveyFragment.this.question.getAnswers().get(i)).getComment());
                                } else {
                                    SurveyFragment.this.selectedAnswerText.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            SurveyFragment.this.selectedAnswerText.setVisibility(View.GONE);
                        }
                    }

                    int margin = (int) (SurveyFragment.screenHeight * 0.0089);
                    RelativeLayout.LayoutParams mLayoutParams;
                    if (SurveyFragment.this.selectedAnswerText.getVisibility() == View.GONE) {
                        mLayoutParams = (RelativeLayout.LayoutParams) SurveyFragment.this.rangeText.getLayoutParams();
                        mLayoutParams.setMargins(0, margin * 7, 0, margin * 2);
                        SurveyFragment.this.rangeText.setLayoutParams(mLayoutParams);
                    } else {
                        mLayoutParams = (RelativeLayout.LayoutParams) SurveyFragment.this.rangeText.getLayoutParams();
                        mLayoutParams.setMargins(0, 0, 0, margin * 2);
                        SurveyFragment.this.rangeText.setLayoutParams(mLayoutParams);
                    }

                }
            });
        }

    }


    /**
     * Shows only the third layout. This needs at least one answer, and two for a rating question.
     * firstIndex is 1 for a rating question, so its first comment comes from index 1. firstComment
     * and lastComment are only overwritten when that answer has a comment, so a null comment keeps
     * the earlier value.
     */
    private void bindQuestion(SurveyQuestion question) {
        this.secondLayout.setVisibility(View.GONE);
        this.firstLayout.setVisibility(View.GONE);
        this.thirdLayout.setVisibility(View.VISIBLE);
        this.fourthLayout.setVisibility(View.GONE);
        this.questionText.setText(question.getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        int count = question.getAnswers().size();
        this.isReverse = question.isRatingQuestion();
        this.lastIndex = count - 1;
        this.answerValues = new String[count];

        int i;
        for (i = 0; i < count; ++i) {
            this.answerValues[i] = ((Answer) question.getAnswers().get(i)).getText();
        }

        if (this.isReverse) {
            if (((Answer) question.getAnswers().get(1)).getComment() != null) {
                this.firstComment = ((Answer) question.getAnswers().get(1)).getComment();
            }

            this.firstIndex = 1;
        } else {
            if (((Answer) question.getAnswers().get(0)).getComment() != null) {
                this.firstComment = ((Answer) question.getAnswers().get(0)).getComment();
            }

            this.firstIndex = 0;
        }

        if (((Answer) question.getAnswers().get(this.lastIndex)).getComment() != null) {
            this.lastComment = ((Answer) question.getAnswers().get(this.lastIndex)).getComment();
        }

    }


    /**
     * Only the fragment the host reports as current may change the button, so other live instances
     * cannot change it. After onDestroyView the listener is null and this does nothing.
     */
    public void updateContinueButton(boolean enabled) {
        if (((SurveyHost) this.getActivity()).getCurrentFragment() != null && ((SurveyHost) this.getActivity()).getCurrentFragment().equals(this)) {
            if (this.continueButtonListener != null) {
                this.continueButtonListener.onUpdateContinueButton(enabled);
            }

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.continueButtonListener = null;
    }


    public SurveyQuestion getQuestion() {
        return this.question;
    }


    /**
     * A picker question reports the selected answer parsed as a float. With nothing selected, or
     * after N/A, it falls back to the first answer, and an N/A there gives 0. A star-bar question
     * reports the bar's rating. Every answer text other than N/A must be numeric, or
     * Float.parseFloat throws NumberFormatException. question must be non-null. When getAnswers is
     * null, the last stored rating is returned, which is 0 before any call.
     */
    public float getRating() {
        if (this.question.getAnswers() != null) {
            if (!this.question.isRatingQuestion()) {
                if (!((Answer) this.question.getAnswers().get(0)).getText().equals("0") || this.question.getAnswers().size() != 6) {
                    if (!((Answer) this.question.getAnswers().get(0)).getText().equals("1") || this.question.getAnswers().size() != 5) {
                        if (this.selectedAnswer != null) {
                            this.rating = Float.parseFloat(this.selectedAnswer);
                        } else {
                            if (((Answer) this.question.getAnswers().get(0)).getText().equalsIgnoreCase("N/A")) {
                                this.rating = Float.parseFloat("0");
                            } else {
                                this.rating = Float.parseFloat(((Answer) this.question.getAnswers().get(0)).getText());
                            }

                        }
                        return this.rating;
                    }
                }

                this.rating = this.ratingBar.getRating();
            } else {
                if (!((Answer) this.question.getAnswers().get(1)).getText().equals("0") || this.question.getAnswers().size() != 7) {
                    if (!((Answer) this.question.getAnswers().get(1)).getText().equals("1") || this.question.getAnswers().size() != 6) {
                        if (!((Answer) this.question.getAnswers().get(0)).getText().equals("1") || this.question.getAnswers().size() != 5) {
                            if (!((Answer) this.question.getAnswers().get(0)).getText().equals("0") || this.question.getAnswers().size() != 6) {
                                if (this.selectedAnswer != null) {
                                    this.rating = Float.parseFloat(this.selectedAnswer);
                                } else {
                                    if (((Answer) this.question.getAnswers().get(0)).getText().equalsIgnoreCase("N/A")) {
                                        this.rating = Float.parseFloat("0");
                                    } else {
                                        this.rating = Float.parseFloat(((Answer) this.question.getAnswers().get(0)).getText());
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

}
