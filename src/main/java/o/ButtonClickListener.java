/*
 * Toggles the activity's left drawer on a click and reports the change as a named event. onClick
 * checks whether the drawer at gravity 3 (Gravity.LEFT) is open, then either closes all drawers or
 * opens that one, and moves focus to the shared static menu button. It then reads the closing or
 * opening string resource, which is decoded first if it carries a four-character marker. The
 * button, that text, the label "button" and false are passed to a static write method on the class
 * that ClassDecoder.load returns. The slot counters and the key are static, so every instance
 * shares them.
 */
package o;

import android.os.SystemClock;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;

class ButtonClickListener implements View.OnClickListener {
    /**
     * Counters that each branch advances from the other and reduces modulo 128, so both stay in
     * 0..127 from their non-negative starts.
     */
    private static int slotA;
    private static int slotB = 1;
    /**
     * Key XORed into every decoded byte.
     */
    private static byte xorKey = -10;
    final DrawerActivity outer;

    ButtonClickListener(DrawerActivity drawerActivity) {
        this.outer = drawerActivity;
    }

    @Override
    public void onClick(View unused) {
        try {
            // The ternary yields 17 only while the left drawer is open, so this branch closes it.
            if ((this.outer.drawerLayout.isDrawerOpen(3) ? 17 : 39) != 39) {
                this.outer.drawerLayout.closeDrawers();
                DrawerActivity.menuButton.requestFocus();
                Button button = DrawerActivity.menuButton;
                String token = this.outer.getResources().getString(R.string.drawer_closed_event);
                // Only marked resources are decoded, and substring(4) drops the marker first;
                // unmarked text is reported as it stands.
                if ((token.startsWith("*'*$") ? 'V' : 14) != 14) {
                    // For example, slotA 0 gives i3 41 and slotB 41.
                    int i3 = slotA + 41;
                    slotB = i3 % 128;
                    if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                        token = decode(token.substring(4)).intern();
                    } else {
                        token = decode(token.substring(4)).intern();
                        try {
                            int i1 = 81 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                try {
                    // Reports the event through a class resolved at runtime
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // With a positive timeout the sign term is 1, so index is 45.
                    int index = 46 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    // The key char and the third argument, which is the zoom timeout's sign plus
                    // 3, come from platform calls, not literals.
                    char key = (char) KeyEvent.getDeadChar(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassDecoder.load(index, key, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3)).getMethod("write", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{button, token, "button", false});
                } catch (Throwable e) {
                    // Method.invoke wraps the target's failure in InvocationTargetException, so
                    // the cause is rethrown when present and write's own exception surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // The drawer was closed, so this branch opens the left one and reports the opening
                // string.
                this.outer.drawerLayout.openDrawer(3);
                DrawerActivity.menuButton.requestFocus();
                Button button2 = DrawerActivity.menuButton;
                String token2 = this.outer.getResources().getString(R.string.drawer_opened_event);
                if ((token2.startsWith("*'*$") ? 1 : 0) != 0) {
                    int i4 = slotB + 39;
                    slotA = i4 % 128;
                    int i5 = i4 % 2;
                    token2 = decode(token2.substring(4)).intern();
                    if (i5 != 0) {
                        try {
                            ((ButtonClickListener) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                try {
                    // complexToFraction of zeros is 0 and packed position 0 is a group, so
                    // getPackedPositionChild gives -1; the call becomes load(45, char, 4), and the
                    // char is 0 once uptime is positive.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ClassDecoder.load((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 45, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 3 - ExpandableListView.getPackedPositionChild(0L))).getMethod("write", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{button2, token2, "button", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // onClick declares no checked exceptions, so every throwable caught here leaves
            // through sneakyThrow unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Base64-decodes the text, reverses it and XORs every byte with the key
    private String decode(String str) {
        // Flag 0 is Base64.DEFAULT. Output byte i comes from input byte length-1-i, so the input
        // bytes b0 b1 b2 become key^b2, key^b1, key^b0.
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (xorKey ^ decode[(decode.length - i) - 1]);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers treat T as RuntimeException, so the throwable propagates
        // as is; the return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash code, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
