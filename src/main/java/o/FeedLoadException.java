package o;

/** Thrown by the location feed load (FeedLoader.runTask) that LocationActivity's task runs. */
public class FeedLoadException extends Exception {
    public FeedLoadException(String message) {
        super(message);
    }
}
