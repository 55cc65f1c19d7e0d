/*
 * Background task that calls a static write method, found by reflection on a class from
 * TaskClassResolver.resolve, with the context and two strings, then hands the outcome to a
 * ResponseCallback on the main thread. An Exception thrown by write is returned as the result
 * instead of propagating, so onPostExecute can branch: an Exception goes to onError, anything else
 * to onResult, each tagged with label. The callback itself comes from a reflective static call
 * that takes target.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class ReflectiveTask extends AsyncTask<Object, Object, Object> {
    Context context;
    String firstArg;
    String label;
    String secondArg;
    final Object target;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Stores what write needs: context first, then jsonObject as firstArg and readTypeClass as
     * secondArg; label is echoed back to the callback so a caller running several tasks can tell
     * the results apart.
     */
    public ReflectiveTask(Object target, String jsonObject, String readTypeClass, Context context, String label) {
        this.target = target;
        this.firstArg = jsonObject;
        this.secondArg = readTypeClass;
        this.label = label;
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            try {
                try {
                    // Order must match the Context, String, String parameter list passed to
                    // getMethod below; changing one without the other breaks the lookup or the
                    // invoke.
                    Object[] args = {this.context, this.firstArg, this.secondArg};
                    int index = 3 - ExpandableListView.getPackedPositionChild(0L);
                    char key = (char) (25429 - View.combineMeasuredStates(0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    return ((Class) TaskClassResolver.resolve(index, key, complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)).getMethod("write", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable th) {
                    // Unwrapping here means the Exception returned as result is the one write
                    // threw, not the reflective wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception e) {
                return e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            super.onPostExecute(result);
            // The test is on runtime type only, so a write method that returns an Exception object
            // as its value also goes to onError.
            if (result instanceof Exception) {
                ResponseCallback responseCallback;
                try {
                    Object[] args = {this.target};
                    float length = PointF.length(0.0f, 0.0f);
                    // The callback is fetched anew on each branch by a static reflective method
                    // taking target, with the second resolve result as its parameter type.
                    responseCallback = (ResponseCallback) ((Class) ClassResolver.resolve(25 - View.combineMeasuredStates(0, 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class) ClassResolver.resolve((Process.getThreadPriority(0) + 20 >> 6) + 25, (char) Color.alpha(0), 4 - (ViewConfiguration.getJumpTapTimeout() >> 16))).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // onError receives the exception itself plus label.
                responseCallback.onError(result, this.label);
            } else {
                ResponseCallback responseCallback2;
                try {
                    Object[] args = {this.target};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    responseCallback2 = (ResponseCallback) ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 23, (char) TextUtils.indexOf("", "", 0), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 26, (char) TextUtils.getOffsetBefore("", 0), ImageFormat.getBitsPerPixel(0) + 5)).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // onResult receives whatever write returned, possibly null, plus label.
                responseCallback2.onResult(result, this.label);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
