package o;

/**
 * Bundle keys under which screens keep their state across a restart.
 */
public class ExtraKeys {
    public static final String API_KEY = "api";
    public static final String SAVED_STATE = "saved_state";
    public static final String SESSION = "session";
    public static final String SERIALIZABLE = "serializable";
}
