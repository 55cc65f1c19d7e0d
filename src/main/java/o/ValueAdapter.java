package o;

/** Reads and writes values of T as JSON. */
public abstract class ValueAdapter<T> {
    public abstract T readValue(JsonInput reader);

    public abstract void writeValue(JsonOutput writer, T value);
}
