package app;

/** Writes a value of type T to an output of type O (the encoders' object encoder). */
public interface ValueWriter<T, O> {
    void write(T value, O output) throws java.io.IOException;
}
