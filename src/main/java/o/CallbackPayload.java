package o;

/** What a Callback delivers. */
public interface CallbackPayload {
}
