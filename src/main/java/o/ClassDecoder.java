package o;

/** Loader of classes the app keeps hidden: it resolves none, so callers take their ClassNotFoundException path. */
public final class ClassDecoder {
    public static Object decode(int index, char key, int length) throws ClassNotFoundException {
        throw new ClassNotFoundException("hidden class " + index);
    }
    public static Object load(int index, char key, int length) throws ClassNotFoundException {
        return decode(index, key, length);
    }
    public static Object read(int index, char key, int length) throws ClassNotFoundException {
        return decode(index, key, length);
    }
}
