package app;

/** Play services can't serve the maps: no delegate is made. */
public class ServiceUnavailableException extends Exception {
    public ServiceUnavailableException(int errorCode) {
        super("Play services maps unavailable: " + errorCode);
    }
}
