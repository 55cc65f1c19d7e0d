package app;

/**
 * The survey asked for is not available: a failed request to the app's server, as the inbox list
 * (o.SurveyAdapter) catches it.
 */
public class SurveyException extends o.ApiException {

    public SurveyException(String message) {
        super(message, null);
    }
}
