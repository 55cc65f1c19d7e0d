package o;

/** The context that ValueFactory.create is given. */
public interface ValueContext {
}
