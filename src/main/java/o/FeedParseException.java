package o;

/** Thrown by the location feed load (FeedLoader.runTask) that LocationActivity's task runs. */
public class FeedParseException extends Exception {
    public FeedParseException(String message) {
        super(message);
    }
}
