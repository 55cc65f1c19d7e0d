package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a multi-select survey question: the single-select option list, where a tap on a
 * row checks or unchecks it and tells the listener whether any option is checked.
 */
public class AnswerAdapter extends app.SurveyOptionAdapter {
    private final MultiSelectPage.AnswerChangeListener answerListener;

    public AnswerAdapter(Context context, SurveyQuestion question, MultiSelectPage.AnswerChangeListener listener) {
        super(context, question.getOptions() != null ? question.getOptions() : new ArrayList<AnswerOption>(), null);
        this.answerListener = listener;
    }

    /** The checked options, in list order. */
    public List<AnswerOption> getAnswers() {
        List<AnswerOption> answers = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            if (checkedOptions.get(i, false)) {
                answers.add(options.get(i));
            }
        }
        return answers;
    }

    @Override
    protected void onOptionTapped(int position) {
        checkedOptions.put(position, !checkedOptions.get(position, false));
        notifyDataSetChanged();
        answerListener.onAnswerChanged(!getAnswers().isEmpty());
    }
}
