package o;

import com.google.gson.Gson;

/** The one Gson the app serializes its models with. */
public final class JsonHelper {
    private static final Gson INSTANCE = new Gson();

    public static Gson getInstance() {
        return INSTANCE;
    }
}
