package o;

/** Loader of classes the app keeps hidden: it resolves none, so callers take their ClassNotFoundException path. */
public final class ClassTable {
    public static Object load(int index, char key, int length) throws ClassNotFoundException {
        throw new ClassNotFoundException("hidden class " + index);
    }
    public static Object lookup(int index, char key, int length) throws ClassNotFoundException {
        return load(index, key, length);
    }
    public static Object read(int index, char key, int length) throws ClassNotFoundException {
        return load(index, key, length);
    }
}
