package o;

/** The app client's server-side failure, as the card list catches it. */
public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
