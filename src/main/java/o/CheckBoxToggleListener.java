/*
 * Toggles a shared CheckBox held in a static field named RatingCompat and updates related views to
 * match. When the box is unchecked, a click checks it and enables the Button in the static field
 * MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver. It also gives
 * that button the enabled background and gives the checked background to the RelativeLayout
 * returned by a static read method. When the box is checked, a click reverses each step with the
 * disabled and unchecked drawables. Every field and method is reached through a class resolved by
 * ClassRegistry.lookup, so the listener holds no state and reads the views afresh on each click.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

public final class CheckBoxToggleListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        try {
            // The state is read once here. Both branches act on this snapshot, not on the box
            // after setChecked.
            final java.lang.Class<?> cls = (java.lang.Class<?>) ClassRegistry.lookup(45 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) Color.alpha(0), 4 + Drawable.resolveOpacity(0, 0));
            CheckBox checkBox = (CheckBox) cls.getField("RatingCompat").get(null);

            // Branching on the old state makes each click flip it: unchecked becomes checked, and
            // checked becomes unchecked.
            if (!checkBox.isChecked()) {
                float maxVolume = AudioTrack.getMaxVolume();
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Each view is fetched again through its own lookup rather than reused from an
                // earlier local.
                final java.lang.Class<?> cls1 = (java.lang.Class<?>) ClassRegistry.lookup(46 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)), (char) ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) - 1), 4 + KeyEvent.keyCodeFromString(""));
                CheckBox checkBox1 = (CheckBox) cls1.getField("RatingCompat").get(null);
                // setChecked fires the box's OnCheckedChangeListener if one is set, and that
                // listener runs before the button updates below.
                checkBox1.setChecked(true);

                final java.lang.Class<?> cls2 = (java.lang.Class<?>) ClassRegistry.lookup(45 - TextUtils.getOffsetAfter("", 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 4);
                Button button = (Button) cls2.getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null);
                // Enabling and restyling are separate steps; the background change has no effect
                // on whether the button accepts clicks.
                button.setEnabled(true);

                long cpuTime = Process.getElapsedCpuTime();
                final java.lang.Class<?> cls3 = (java.lang.Class<?>) ClassRegistry.lookup(46 + TextUtils.lastIndexOf("", '0', 0, 0), (char) (Process.myPid() >> 22), (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 3);
                Button button1 = (Button) cls3.getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null);
                // The button field is read a second time here, and the background goes to whatever
                // the field holds at this read.
                button1.setBackgroundResource(R.drawable.button_enabled_background);

                RelativeLayout relativeLayout;
                try {
                    float complexValue = TypedValue.complexToFloat(0);
                    final java.lang.Class<?> cls4 = (java.lang.Class<?>) ClassRegistry.lookup(45 - Color.green(0), (char) (complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1)), 4 - Color.alpha(0));
                    // getMethod("read") with no parameter types finds only a public no-argument
                    // read. Its result is cast to RelativeLayout, so any other view type fails
                    // with ClassCastException.
                    Method method = cls4.getMethod("read");
                    relativeLayout = (RelativeLayout) method.invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Runs last, after the box and button have changed, so a failure here leaves those
                // earlier changes in place.
                relativeLayout.setBackgroundResource(R.drawable.layout_checked_background);
            } else {
                final java.lang.Class<?> cls1 = (java.lang.Class<?>) ClassRegistry.lookup(45 - Color.argb(0, 0, 0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 4 - TextUtils.indexOf("", "", 0));
                CheckBox checkBox2 = (CheckBox) cls1.getField("RatingCompat").get(null);
                // Mirrors the checked branch, with the same fields in the same order and the
                // opposite state.
                checkBox2.setChecked(false);

                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final java.lang.Class<?> cls2 = (java.lang.Class<?>) ClassRegistry.lookup(46 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)), (char) Color.red(0), 4 - TextUtils.getOffsetBefore("", 0));
                Button button2 = (Button) cls2.getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null);
                // A disabled button receives no clicks until the box is checked again and this
                // button is re-enabled.
                button2.setEnabled(false);

                int first = 46 + ExpandableListView.getPackedPositionChild(0L);
                float maxVolume = AudioTrack.getMaxVolume();
                final java.lang.Class<?> cls3 = (java.lang.Class<?>) ClassRegistry.lookup(first, (char) (1 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))), 4 + (KeyEvent.getMaxKeyCode() >> 16));
                Button button3 = (Button) cls3.getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null);
                button3.setBackgroundResource(R.drawable.button_disabled_background);

                RelativeLayout relativeLayout3;
                try {
                    final java.lang.Class<?> cls4 = (java.lang.Class<?>) ClassRegistry.lookup(45 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) Color.green(0), 4 + (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    Method method = cls4.getMethod("read");
                    relativeLayout3 = (RelativeLayout) method.invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Counterpart of layout_checked_background in the other branch.
                relativeLayout3.setBackgroundResource(R.drawable.layout_unchecked_background);
            }
        } catch (Throwable e) {
            // Field and method access throw checked exceptions such as NoSuchFieldException, and
            // these leave unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
