package app;

import java.io.IOException;

/** Writes a value of type T to an output of type O. */
public interface ValueWriter<T, O> {
    void write(T value, O output) throws IOException;
}
