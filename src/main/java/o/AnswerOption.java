package o;

/** One answer a survey question offers: its code, label and value, or a plain text such as "N/A". */
public class AnswerOption {
    private long code;
    private String label, value, text;

    public void setCode(long code) { this.code = code; }
    public void setLabel(String label) { this.label = label; }
    public void setValue(String value) { this.value = value; }
    public void setText(String text) { this.text = text; }
}
