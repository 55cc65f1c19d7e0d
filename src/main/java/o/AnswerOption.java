package o;

/** One answer a survey question offers: its code, label and value, or a plain text such as "N/A". */
public class AnswerOption implements java.io.Serializable {
    private long code;
    private String label, value, text;

    public void setCode(long code) { this.code = code; }
    public void setLabel(String label) { this.label = label; }
    public void setValue(String value) { this.value = value; }
    public void setText(String text) { this.text = text; }

    public long getId() { return code; }
    public String getLabel() { return label; }
    /** The option's value as the survey shows it; the plain text (such as "N/A") when it has one. */
    public String getText() { return text != null ? text : value; }
}
