package o;

/** The undecoded result that a ConnectionHandler hands back. */
public interface RawType {
}
