package o;

/** Loader of classes the app keeps hidden: it resolves none, so callers take their ClassNotFoundException path. */
public final class ReflectionUtils {
    public static Object loadClass(int index, char key, int length) throws ClassNotFoundException {
        throw new ClassNotFoundException("hidden class " + index);
    }
}
