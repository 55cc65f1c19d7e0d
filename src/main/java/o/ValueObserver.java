package o;

/** Told each new value of an observed source (BaseRequestHandler). */
public interface ValueObserver<T> {
    void read(T value);
}
