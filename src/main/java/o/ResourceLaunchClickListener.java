/*
 * On click, reads a boolean and two strings from resources and passes them, with the activity and
 * true, to a reflectively found static read method. Its Boolean result acts as a gate. Only when
 * the result is true does it call a second static method with the activity, the key "tab_pref" and
 * the stored tab, and then start MainActivity. If either reflective call throws, nothing after it
 * runs, and the error is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

public final class ResourceLaunchClickListener implements View.OnClickListener {
    final Activity activity;
    final String tab;

    public ResourceLaunchClickListener(Activity activity, String tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        try {
            boolean isStatusCode404 = this.activity.getResources().getBoolean(R.bool.is_status_code_404);
            String expiredSession = this.activity.getResources().getString(R.string.expired_session);
            String expired = this.activity.getResources().getString(R.string.expired);
            boolean isLoggedIn;
            try {
                // The lookup asks for Boolean.TYPE, so the method takes primitive booleans.
                // Reflection unboxes the Boolean values in this array when invoking.
                Object[] argsArr = {this.activity, true, isStatusCode404, expiredSession, expired};
                float maxVolume = AudioTrack.getMaxVolume();
                // The result is unboxed into the primitive local here, so a null return throws
                // NullPointerException before the branch below.
                isLoggedIn = (Boolean) ((Class<?>) ClassResolver.read((Process.myTid() >> 22) + 45, (char) (Color.rgb(0, 0, 0) + 16777216), (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 3)).getMethod("read", Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class).invoke(null, argsArr);
            } catch (Throwable e) {
                // Unwrap the exception raised by the reflectively invoked method
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the result is false, the click ends with nothing passed on and no activity
            // started.
            if (isLoggedIn) {
                Activity launchActivity = this.activity;
                String tabValue = this.tab;
                try {
                    Object[] argsArr2 = {launchActivity, "tab_pref", tabValue};
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassResolver.read(44 - Process.getGidForName(""), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 5 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, argsArr2);
                } catch (Throwable e) {
                    // As in the first call, the invoked method's own exception is rethrown in
                    // place of its reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This runs only after the tab value has been passed on successfully, so
                // MainActivity starts after that call completes.
                Intent intent = new Intent(this.activity, MainActivity.class);
                this.activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
