package o;

/** The token a subscription was made with. */
public interface Token {
}
