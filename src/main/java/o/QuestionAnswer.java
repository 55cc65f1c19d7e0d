package o;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to one survey question: the question's code and either the typed text or the chosen
 * options, or that the question does not apply.
 */
public class QuestionAnswer implements Serializable {
    private static final long serialVersionUID = 1L;

    private long questionCode;
    private String text;
    private List<OptionAnswer> selectedItems;
    private boolean notApplicable;

    public void setQuestionId(long questionCode) {
        this.questionCode = questionCode;
    }

    public void setAnswer(String text) {
        this.text = text;
    }

    public void setAnswer(List<OptionAnswer> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setNotApplicable(boolean notApplicable) {
        this.notApplicable = notApplicable;
    }

    public long getQuestionCode() {
        return questionCode;
    }

    public String getText() {
        return text;
    }

    public List<OptionAnswer> getSelectedItems() {
        return selectedItems;
    }

    public boolean isNotApplicable() {
        return notApplicable;
    }
}
