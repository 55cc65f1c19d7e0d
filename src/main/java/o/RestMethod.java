package o;

/** Handles the output of a request client's call. */
abstract class RestMethod {
    public abstract void handle(RequestOutput output);
}
