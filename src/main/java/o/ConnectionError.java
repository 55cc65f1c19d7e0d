package o;

/** The app client's failure to reach its server, as the add-card screen catches it. */
public class ConnectionError extends Exception {
    public ConnectionError(String message) {
        super(message);
    }
}
