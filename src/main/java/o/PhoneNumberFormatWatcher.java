/*
 * Formats a phone number as it is typed into an EditText, which it reads afresh for every access
 * from a static field on the Class returned by ClassResolver.read. Unless the text ends in a dash
 * or space, it inserts one character before the last typed one. That is "(" at length 1, ")" at
 * length 5, a space at length 6 and a dash at length 10, after which the cursor moves to the end.
 * Each setText call re-enters this watcher, and the contains and ends-with checks keep that second
 * pass from inserting again. The other two callbacks do nothing.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

/**
 * Inserts the brackets, the space and the dash of a phone number while the user types.
 */
public final class PhoneNumberFormatWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(final Editable editable) {
        try {
            // The text comes from the static field, not from the Editable passed in.
            final String string = ((EditText) ((java.lang.Class) ClassResolver.read(45 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Color.alpha(0), (ViewConfiguration.getEdgeSlop() >> 16) + 4)).getField("setExpandedFormat").get(null)).getText().toString();
            // The same field is read again for the length, which always equals string.length() at
            // this point.
            final int length = ((EditText) ((java.lang.Class) ClassResolver.read(Color.red(0) + 45, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4)).getField("setExpandedFormat").get(null)).getText().length();
            // Text ending in a dash or space returns at once, which also skips the requestFocus
            // call below.
            if (!string.endsWith("-")) {
                if (!string.endsWith(" ")) {
                    if (!string.endsWith(" ")) {
                        // The first digit is wrapped on the left: "5" becomes "(5", and "(" is
                        // inserted at index 0.
                        if (length == 1) {
                            if (!string.contains("(")) {
                                ((EditText) ((java.lang.Class) ClassResolver.read(45 - Color.green(0), (char) (TextUtils.indexOf("", '0', 0, 0) + 1), TextUtils.getOffsetBefore("", 0) + 4)).getField("setExpandedFormat").get(null)).setText(new StringBuilder(string).insert(string.length() - 1, "(").toString());
                                ((EditText) ((java.lang.Class) ClassResolver.read(44 - TextUtils.indexOf("", '0', 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 4 - (KeyEvent.getMaxKeyCode() >> 16))).getField("setExpandedFormat").get(null)).setSelection(((EditText) ((java.lang.Class) ClassResolver.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 3 - TextUtils.lastIndexOf("", '0', 0))).getField("setExpandedFormat").get(null)).getText().length());
                            }
                        } else if (length == 5) {
                            // At length 5, "(1234" becomes "(123)4". The re-entry then has length
                            // 6 and adds the space.
                            if (!string.contains(")")) {
                                final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((EditText) ((java.lang.Class) ClassResolver.read((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 4 - (ViewConfiguration.getTapTimeout() >> 16))).getField("setExpandedFormat").get(null)).setText(new StringBuilder(string).insert(string.length() - 1, ")").toString());
                                ((EditText) ((java.lang.Class) ClassResolver.read(Color.red(0) + 45, (char) (android.os.Process.myTid() >> 22), 4 - TextUtils.getCapsMode("", 0, 0))).getField("setExpandedFormat").get(null)).setSelection(((EditText) ((java.lang.Class) ClassResolver.read((byte) KeyEvent.getModifierMetaStateMask() + 46, (char) TextUtils.getOffsetBefore("", 0), 4 - (KeyEvent.getMaxKeyCode() >> 16))).getField("setExpandedFormat").get(null)).getText().length());
                            }
                        } else if (length == 6) {
                            // Continuing the example, "(123)4" becomes "(123) 4". Both setText
                            // calls build from the same original string, so they yield the same
                            // text.
                            if (!string.contains(" ")) {
                                ((EditText) ((java.lang.Class) ClassResolver.read(45 - (ViewConfiguration.getTouchSlop() >> 8), (char) (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4)).getField("setExpandedFormat").get(null)).setText(new StringBuilder(string).insert(string.length() - 1, " ").toString());
                                final int i = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                                final long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                ((EditText) ((java.lang.Class) ClassResolver.read(i, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 4 - TextUtils.getOffsetBefore("", 0))).getField("setExpandedFormat").get(null)).setText(new StringBuilder(string).insert(string.length() - 1, " ").toString());
                                ((EditText) ((java.lang.Class) ClassResolver.read(45 - (ViewConfiguration.getTouchSlop() >> 8), (char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4)).getField("setExpandedFormat").get(null)).setSelection(((EditText) ((java.lang.Class) ClassResolver.read(44 - TextUtils.indexOf("", '0', 0), (char) Color.green(0), 4 - Color.argb(0, 0, 0, 0))).getField("setExpandedFormat").get(null)).getText().length());
                            }
                        } else if (length == 10) {
                            // At length 10, "(123) 4567" becomes "(123) 456-7". At nine
                            // characters, no rule applies.
                            final float length1 = PointF.length(0.0F, 0.0F);
                            final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            final float minVolume = AudioTrack.getMinVolume();
                            ((EditText) ((java.lang.Class) ClassResolver.read((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 45, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4)).getField("setExpandedFormat").get(null)).setText(new StringBuilder(string).insert(string.length() - 1, "-").toString());
                            ((EditText) ((java.lang.Class) ClassResolver.read(45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 4 - Color.blue(0))).getField("setExpandedFormat").get(null)).setSelection(((EditText) ((java.lang.Class) ClassResolver.read(44 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("setExpandedFormat").get(null)).getText().length());
                        }
                        // Reached for every length, including lengths that match no rule, as long
                        // as the text did not end in a dash or space.
                        final long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        final float length1 = PointF.length(0.0F, 0.0F);
                        ((EditText) ((java.lang.Class) ClassResolver.read((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 44, (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), KeyEvent.keyCodeFromString("") + 4)).getField("setExpandedFormat").get(null)).requestFocus();
                    }
                }
            }
        } catch (final Throwable throwable) {
            // Reflection failures escape afterTextChanged unchecked, despite the TextWatcher
            // signature declaring none.
            throw rethrow(throwable);
        }
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
