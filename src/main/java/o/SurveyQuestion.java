package o;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a survey as the survey response gives it: its code, title, type (SINGLE_SELECT,
 * MULTI_SELECT, OPEN_RESPONSE or SCALE), whether an answer is required or N/A allowed, and its
 * answer options. The screens read the code as the question's id and number, and the title as
 * its text.
 */
public class SurveyQuestion implements Serializable {
    private static final long serialVersionUID = 1L;

    private long code;
    private String title;
    private String description;
    private boolean required;
    private String questionType;
    private boolean notApplicableAllowed;
    private long maxResponseLength;
    private List<AnswerOption> items;
    // Set by the scale page as its rating or N/A choice changes.
    private boolean completed;

    public void setCode(long code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setNotApplicableAllowed(boolean notApplicableAllowed) {
        this.notApplicableAllowed = notApplicableAllowed;
    }

    public void setMaxResponseLength(long maxResponseLength) {
        this.maxResponseLength = maxResponseLength;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setItems(List<AnswerOption> items) {
        this.items = items;
    }

    public long getId() {
        return code;
    }

    public long getNumber() {
        return code;
    }

    public String getText() {
        return title;
    }

    public String getType() {
        return questionType;
    }

    public List<AnswerOption> getOptions() {
        return items;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isMandatory() {
        return required;
    }

    public boolean hasNotApplicable() {
        return notApplicableAllowed;
    }
}
