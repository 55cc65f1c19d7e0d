package o;

/** A job whose completion handlers (aky) are told when it completes. */
public interface ako {
}
