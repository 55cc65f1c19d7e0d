package o;

/** An event handed to a ResultListener's onEvent. */
public class ResultEvent {
}
