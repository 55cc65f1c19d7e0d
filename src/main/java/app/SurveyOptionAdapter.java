/*
 * Backs a list of answer options: each row shows an option's text and is marked selected when its
 * position is checked in checkedOptions. A tap goes through onOptionTapped, which leaves just that
 * position checked, redraws every row and reports a selection to the listener. getSelectedOption
 * maps the checked position back to its AnswerOption.
 */
package app;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import o.AnswerOption;

/**
 * The options of a single-select survey question. A tap on a row makes it the one checked option
 * and tells the listener that an answer is chosen.
 */
public class SurveyOptionAdapter extends BaseAdapter {
    private final Context context;
    protected final List<AnswerOption> options;
    private final SurveyQuestionFragment.OnOptionSelectedListener listener;
    /**
     * Keys are row positions. A tap leaves one true entry, but setCheckedOptions can replace the
     * map with any other, which is shown as given.
     */
    protected SparseBooleanArray checkedOptions = new SparseBooleanArray();

    public SurveyOptionAdapter(Context context, List<AnswerOption> options, SurveyQuestionFragment.OnOptionSelectedListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    public void setCheckedOptions(SparseBooleanArray checkedOptions) {
        this.checkedOptions = checkedOptions;
        notifyDataSetChanged();
    }

    /**
     * Returns the option at the first true entry in key order, or null when no entry is true; for
     * {2: false, 5: true} it returns options.get(5).
     */
    public AnswerOption getSelectedOption() {
        for (int i = 0; i < checkedOptions.size(); i++) {
            if (checkedOptions.valueAt(i)) {
                return options.get(checkedOptions.keyAt(i));
            }
        }
        return null;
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
            view = LayoutInflater.from(context).inflate(R.layout.survey_option_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.option_text)).setText(options.get(position).getText());
        view.setSelected(checkedOptions.get(position, false));
        // Set again on every bind, since a recycled row can now stand for a different position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionTapped(position);
            }
        });
        return view;
    }

    /** Makes the tapped option the one checked option. */
    protected void onOptionTapped(int position) {
        // Clearing first keeps at most one position checked, and the redraw then unselects the
        // previously checked row.
        checkedOptions.clear();
        checkedOptions.put(position, true);
        notifyDataSetChanged();
        listener.onSelectionChanged(true);
    }
}
