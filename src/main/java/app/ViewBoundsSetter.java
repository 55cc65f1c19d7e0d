/*
 * Sets a view's four edges by calling View's hidden setLeftTopRightBottom through reflection. The
 * Method is looked up on the first setBounds call and kept in static fields, so every instance
 * shares that single lookup and its outcome.
 */
package app;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ViewBoundsSetter extends ViewBoundsBase {
    private static Method setLeftTopRightBottomMethod;
    private static boolean reflectionAvailable = false;

    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        ensureMethod();
        Method method = setLeftTopRightBottomMethod;
        // This is null when the lookup failed, and in that case the view is left as it was.
        if (method != null) {
            try {
                method.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
                // An exception thrown by the invoked method is rethrown unchecked, keeping its
                // original cause.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    // Looks up the hidden View#setLeftTopRightBottom once; a failed lookup is not retried.
    private void ensureMethod() {
        if (!reflectionAvailable) {
            try {
                setLeftTopRightBottomMethod = View.class.getDeclaredMethod(
                        "setLeftTopRightBottom", int.class, int.class, int.class, int.class);
                setLeftTopRightBottomMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            reflectionAvailable = true;
        }
    }
}
