package o;

/**
 * Receives either a result string or an error string.
 */
public interface ResultCallback2 {

    /**
     * Receives the result string when the call succeeds.
     */
    public void onSuccess(String cleanedPhoneNumber);


    /**
     * Receives the error text in place of a result.
     */
    public void onError(String errorString);
}
