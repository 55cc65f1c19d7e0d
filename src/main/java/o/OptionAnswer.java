package o;

import java.io.Serializable;

/**
 * One chosen option of an answer: the option's code, its value (the option text the survey
 * showed) and its label. The answers are sent with the code and the value.
 */
public class OptionAnswer implements Serializable {
    private static final long serialVersionUID = 1L;

    private long code;
    private String value;
    private String label;

    public void setOption(long code) {
        this.code = code;
    }

    public void setOption(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
