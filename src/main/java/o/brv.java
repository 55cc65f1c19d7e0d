package o;

/** The logger factory base: a logger for a class. */
abstract class brv {
    public abstract Logger2 RemoteActionCompatParcelizer(Class<?> clazz);
}
