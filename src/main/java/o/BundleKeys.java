package o;

/** Keys under which screens save their state in a Bundle. */
public final class BundleKeys {
    public static final String SESSION = "session";
    public static final String API_CLIENT = "api_client";
    public static final String SAVED_STATE = "saved_state";
    public static final String REPOSITORY_KEY = "repository";

    private BundleKeys() {
    }
}
