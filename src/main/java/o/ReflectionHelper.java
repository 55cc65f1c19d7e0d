/*
 * Wraps class lookup, method lookup and invocation done by reflection. ClassNotFoundException,
 * NoSuchMethodException, IllegalAccessException and InvocationTargetException become null without
 * any report. Any other throwable is first passed to CrashShieldHandler.handleThrowable with this
 * class. The three int-char-int entry points differ only in name, and all of them end in load.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * Each method returns null instead of throwing, and does nothing while the CrashShieldHandler check is
 * true.
 */
public class ReflectionHelper {

    /** Loader of hidden classes: it resolves none, so callers take their ClassNotFoundException path. */
    public static Object load(int index, char key, int length) throws ClassNotFoundException {
        throw new ClassNotFoundException("hidden class " + index);
    }

    /**
     * forName and loadClass forward their arguments unchanged, so both propagate load's exception.
     */
    public static Object forName(int index, char key, int length) throws ClassNotFoundException {
        return load(index, key, length);
    }

    public static Object loadClass(int index, char key, int length) throws ClassNotFoundException {
        return load(index, key, length);
    }

    public static java.lang.Class<?> findClass(String className) {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }

        try {
            // Class.forName uses this class's loader and initializes the class it finds.
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, ReflectionHelper.class);
            return null;
        }
    }

    public static Method findMethod(java.lang.Class<?> clazz, String methodName, java.lang.Class<?>... parameters) {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }

        try {
            // getMethod finds public methods only, inherited ones included. A null clazz throws a
            // NullPointerException, which goes to the general catch.
            return clazz.getMethod(methodName, parameters);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, ReflectionHelper.class);
            return null;
        }
    }

    public static java.lang.Object invokeMethod(
            java.lang.Class<?> clazz, Method method, java.lang.Object receiver, java.lang.Object... args
    ) {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }

        try {
            // A receiver that is not an instance of clazz throws ClassCastException into the outer
            // catch. A null receiver skips the cast, as a static call needs.
            java.lang.Object casted = receiver != null ? clazz.cast(receiver) : receiver;
            try {
                return method.invoke(casted, args);
            } catch (IllegalAccessException | InvocationTargetException e) {
                return null;
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, ReflectionHelper.class);
            return null;
        }
    }

}
