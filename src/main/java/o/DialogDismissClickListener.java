/*
 * On click, calls a static read method with the stored activity, the key "isFingerPrintEnable" and
 * true, then reads an AppDialog from a static field and dismisses it. Both the method and the
 * field are looked up by reflection on classes that ClassResolver returns. The read call must
 * finish first: if it throws, the dialog is never reached and stays open. Any exception is
 * unwrapped from its reflection wrapper and rethrown unchecked through sneakyThrow, so onClick
 * declares nothing.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class DialogDismissClickListener implements View.OnClickListener {
    final Activity activity;

    public DialogDismissClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        try {
            Activity context = this.activity;
            // Declared as a boxed Boolean to match the Boolean.class parameter that getMethod is
            // asked to find.
            Boolean isFingerPrintEnable = true;
            try {
                Object[] argsArr = {context, "isFingerPrintEnable", isFingerPrintEnable};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassResolver.read((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 45, (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1), 3 - TextUtils.indexOf("", '0', 0, 0))).getMethod("read", Context.class, String.class, Boolean.class).invoke(null, argsArr);
            } catch (Throwable e) {
                // Unwrap the exception raised by the reflectively invoked method
                Throwable cause = e.getCause();
                // An exception thrown inside the invoked method arrives wrapped as the cause of an
                // InvocationTargetException, so the cause is rethrown to surface the real error.
                // Lookup failures such as NoSuchMethodException have no cause and are rethrown as
                // they are.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // get(null) reads a static field. A null value in it would make the dismiss call below
            // throw NullPointerException.
            AppDialog dialog = (AppDialog) ((Class<?>) ClassResolver.read((complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 45, (char) View.MeasureSpec.getSize(0), 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("MediaSessionCompat$Token").get(null);
            dialog.dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased at runtime, so the original throwable passes
        // through unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
