package o;

/** Loader of classes the app keeps hidden: it resolves none, so callers take their ClassNotFoundException path. */
public final class ReflectHelper {
    public static Object read(int index, char key, int length) throws ClassNotFoundException {
        throw new ClassNotFoundException("hidden class " + index);
    }
}
