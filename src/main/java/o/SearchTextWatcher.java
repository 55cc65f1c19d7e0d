/*
 * On each text change, runs three reflective steps in order on classes resolved through
 * ClassRegistry.lookup. First, RemoteActionCompatParcelizer gets the new text, the activity and
 * the ImageView and returns a result. Next, a second RemoteActionCompatParcelizer takes that
 * result as a String. Last, MediaBrowserCompat$CustomActionResultReceiver returns a String that
 * goes to the activity as a SearchResultListener. Each step runs only if the one before succeeded,
 * and a failure anywhere stops the chain with its cause rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.Process;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.lang.reflect.Method;

public final class SearchTextWatcher implements TextWatcher {

    final Activity activity;
    final ImageView imageView;

    public SearchTextWatcher(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        try {
            java.lang.Object results;
            try {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                java.lang.Class<?> cls = (java.lang.Class<?>) ClassRegistry.lookup((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 45, (char) (ViewConfiguration.getLongPressTimeout() >> 16), 4 - Gravity.getAbsoluteGravity(0, 0));
                Method method = cls.getMethod("RemoteActionCompatParcelizer", CharSequence.class, Activity.class, ImageView.class);
                // The result is kept as an Object and passed on below as the only String argument.
                results = method.invoke(null, s, activity, imageView);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Class<?> cls1 = (java.lang.Class<?>) ClassRegistry.lookup(Color.rgb(0, 0, 0) + 16777261, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), Color.blue(0) + 4);
                // getDeclaredMethod searches only this class's own methods, public or not, and
                // skips inherited ones.
                Method method1 = cls1.getDeclaredMethod("RemoteActionCompatParcelizer", String.class);
                // The explicit array makes results the single argument even if it is itself an
                // Object array; a value that is not a String fails with IllegalArgumentException.
                method1.invoke(null, new java.lang.Object[]{results});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The cast comes before the last lookup, so an activity that does not implement
            // SearchResultListener throws ClassCastException before the result is fetched.
            SearchResultListener listener = (SearchResultListener) activity;
            String results1;
            try {
                java.lang.Class<?> cls2 = (java.lang.Class<?>) ClassRegistry.lookup(44 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (Process.myPid() >> 22) + 4);
                Method method2 = cls2.getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver");
                // A null return passes through this cast unchanged to onSearchResult.
                results1 = (String) method2.invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs synchronously inside onTextChanged, so the listener is called on every edit,
            // between the before and after callbacks.
            listener.onSearchResult(results1);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
