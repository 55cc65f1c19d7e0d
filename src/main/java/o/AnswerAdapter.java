package o;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a multi-select survey question. A tap on a row checks or unchecks it and tells
 * the listener whether any option is checked.
 */
public class AnswerAdapter extends BaseAdapter {
    private final Context context;
    private final List<AnswerOption> options;
    private final MultiSelectPage.AnswerChangeListener listener;
    private final SparseBooleanArray checked = new SparseBooleanArray();

    public AnswerAdapter(Context context, SurveyQuestion question, MultiSelectPage.AnswerChangeListener listener) {
        this.context = context;
        this.options = question.getOptions() != null ? question.getOptions() : new ArrayList<AnswerOption>();
        this.listener = listener;
    }

    /** The checked options, in list order. */
    public List<AnswerOption> getAnswers() {
        List<AnswerOption> answers = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            if (checked.get(i, false)) {
                answers.add(options.get(i));
            }
        }
        return answers;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(app.R.layout.survey_option_item, parent, false);
        }
        ((TextView) view.findViewById(app.R.id.option_text)).setText(options.get(position).getText());
        view.setSelected(checked.get(position, false));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checked.put(position, !checked.get(position, false));
                notifyDataSetChanged();
                listener.onAnswerChanged(!getAnswers().isEmpty());
            }
        });
        return view;
    }
}
