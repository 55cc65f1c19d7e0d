package o;

import com.google.gson.stream.JsonReader;

public abstract class RectHandler {
    /**
     * Abstract hook handed a JsonReader.
     */
    public abstract void handle(JsonReader strictModeLog);

    /**
     * Shared static slot with no initializer, so it starts null.
     */
    public static RectHandler instance;
}
