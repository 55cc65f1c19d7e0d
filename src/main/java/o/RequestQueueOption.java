package o;

/** The queue option that a load request may be given (RequestOptions.ofQueue). */
public final class RequestQueueOption {
}
