package o;

/** A value source that observers attach to while they need its value (BaseRequestHandler). */
public interface ObservableValue<T> {
    void addObserver(ValueObserver<T> observer);

    void removeObserver(ValueObserver<T> observer);
}
