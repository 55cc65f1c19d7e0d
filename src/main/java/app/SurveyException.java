package app;

/**
 * The survey asked for is not available.
 */
public class SurveyException extends Exception {

    public SurveyException(String message) {
        super(message);
    }
}
