/*
 * Updates accessibility and focus on a fingerprint toggle whenever its checked state flips. Both
 * branches run the same steps and differ only in the spoken label. First, the CheckBox in a static
 * field named RatingCompat gets a non-breaking-space description. Then a RelativeLayout, returned
 * by a static no-argument method named read, takes the label, has accessibility focus cleared,
 * sends a focused event, becomes focusable in touch mode and requests focus. read is invoked again
 * before each of those five steps, so each step acts on whatever it returns at that moment.
 */
package o;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;

public final class FingerprintToggleListener implements CompoundButton.OnCheckedChangeListener {
    public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
        try {
            // paramBoolean is the new checked state; false takes this branch and applies the
            // "unselected" label.
            if (!paramBoolean) {
                // get(null) requires RatingCompat to be static; a null value there makes the next
                // call throw NullPointerException.
                Field localField = ((Class) ClassResolver.read(45 - Color.red(0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 4)).getField("RatingCompat");
                ((CheckBox) localField.get(null)).setContentDescription("\u00a0");
                // The CheckBox gets a description that is present but holds only a non-breaking
                // space; the words go on the layout instead.
                RelativeLayout localLayout1;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44;
                    char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // This first lookup uses getDeclaredMethod, which also matches a non-public
                    // read declared on the class itself. The later lookups use getMethod, which
                    // needs read to be public but also searches superclasses.
                    localLayout1 = (RelativeLayout) ((Class) ClassResolver.read(i, c, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4)).getDeclaredMethod("read").invoke(null);
                } catch (Throwable e) {
                    // InvocationTargetException carries the exception thrown inside read as its
                    // cause, and that cause is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Set before the focused event below, so that event is built from the view with
                // its new label.
                localLayout1.setContentDescription("Enable fingerprint unselected");
                RelativeLayout localLayout2;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    localLayout2 = (RelativeLayout) ((Class) ClassResolver.read((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Clears accessibility focus before the focused event is sent; the action takes no
                // extra arguments, hence null.
                localLayout2.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                RelativeLayout localLayout3;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    localLayout3 = (RelativeLayout) ((Class) ClassResolver.read((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4)).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // TYPE_VIEW_FOCUSED is sent after the label and the clear, so it follows both
                // changes.
                localLayout3.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                RelativeLayout localLayout4;
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    localLayout4 = (RelativeLayout) ((Class) ClassResolver.read(45 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (char) TextUtils.getTrimmedLength(""), 4 - View.resolveSizeAndState(0, 0, 0))).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // requestFocus fails in touch mode unless the view is focusable in touch mode, so
                // this is set before the request.
                localLayout4.setFocusableInTouchMode(true);
                RelativeLayout localLayout5;
                try {
                    localLayout5 = (RelativeLayout) ((Class) ClassResolver.read(44 - TextUtils.indexOf("", '0'), (char) Color.alpha(0), MotionEvent.axisFromString("") + 5)).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The boolean returned by requestFocus is ignored, so a refused request goes
                // unnoticed.
                localLayout5.requestFocus();
            } else {
                // The checked branch repeats the same steps with the label "Enable fingerprint
                // selected". A change to the sequence has to be made in both branches to keep them
                // alike.
                Field localField = ((Class) ClassResolver.read(45 - Color.green(0), (char) (Process.myTid() >> 22), (Process.getThreadPriority(0) + 20 >> 6) + 4)).getField("RatingCompat");
                ((CheckBox) localField.get(null)).setContentDescription("\u00a0");
                RelativeLayout localLayout1;
                try {
                    localLayout1 = (RelativeLayout) ((Class) ClassResolver.read(45 - Color.blue(0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 4 - Color.green(0))).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same ordering as the unchecked branch: the label is set before the focus event
                // is sent.
                localLayout1.setContentDescription("Enable fingerprint selected");
                RelativeLayout localLayout2;
                try {
                    localLayout2 = (RelativeLayout) ((Class) ClassResolver.read(KeyEvent.keyCodeFromString("") + 45, (char) (Color.rgb(0, 0, 0) + 16777216), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Clears accessibility focus so the focused event that follows comes after a
                // clear, as in the other branch.
                localLayout2.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                RelativeLayout localLayout3;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i = 46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char c = (char) TextUtils.getCapsMode("", 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    localLayout3 = (RelativeLayout) ((Class) ClassResolver.read(i, c, 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Sent only after the label and the focus clear have been applied.
                localLayout3.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                RelativeLayout localLayout4;
                try {
                    localLayout4 = (RelativeLayout) ((Class) ClassResolver.read(Color.blue(0) + 45, (char) (ExpandableListView.getPackedPositionChild(0L) + 1), 4 - View.combineMeasuredStates(0, 0))).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Must come before requestFocus for the request to succeed in touch mode.
                localLayout4.setFocusableInTouchMode(true);
                RelativeLayout localLayout5;
                try {
                    int i = 45 - KeyEvent.normalizeMetaState(0);
                    char c = (char) (-1 - Process.getGidForName(""));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    localLayout5 = (RelativeLayout) ((Class) ClassResolver.read(i, c, 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // As in the other branch, whether focus was granted is not checked.
                localLayout5.requestFocus();
            }
        } catch (Throwable throwable) {
            // Anything thrown above, such as NullPointerException from a null field or a null read
            // result, stops the sequence at that step. Earlier steps stay applied.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
