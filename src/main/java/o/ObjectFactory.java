package o;

/** Makes new instances of T for a JSON adapter to fill. */
public interface ObjectFactory<T> {
    T create();
}
