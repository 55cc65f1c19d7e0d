package o;

public abstract class RectHandler {
    /**
     * Abstract hook handed a TokenReader.
     */
    public abstract void handle(TokenReader strictModeLog);

    /**
     * Shared static slot with no initializer, so it starts null.
     */
    public static RectHandler instance;
}
