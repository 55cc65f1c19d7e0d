package o;

/** A drawing style that a load request may be given (RequestOptions.ofStyle). */
public final class StyleOption {
}
