package app;

import java.io.Serializable;

/**
 * One inbox row that can lead to a survey: its text, the link shown in it, its type
 * (SURVEY_CODE for a survey) and the survey code.
 */
public class SurveyMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String text;
    private String link;
    private String type;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }
}
