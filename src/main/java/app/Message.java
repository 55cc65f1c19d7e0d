package app;

public class Message {

    /**
     * Bound to the "message" key; there is no setter.
     */
    @JsonKey(value = "message")
    @Exposed
    private String message;

    public String getMessage() {
        return message;
    }
}
