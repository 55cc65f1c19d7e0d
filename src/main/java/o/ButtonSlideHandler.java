/*
 * Keeps the activity in step with the drawer's motion and reports open and close events. On a
 * close or an open it refreshes the options menu and expands the expandable view. It then reads
 * the matching event string, decodes it when it carries the four-character marker, and passes it
 * with the shared menu button to a static write method on a class from ClassDecoder.load. During a
 * slide, the content view and the sliding view both shift right by the drawer width times the
 * offset. The counters and key are static and shared.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

class ButtonSlideHandler extends ActionBarDrawerToggle {
    /**
     * Key XORed into every decoded byte; shared by all instances.
     */
    private static byte xorKey = -10;
    /**
     * Counters that each step sets from the other modulo 128, which keeps them in 0..127.
     */
    private static int lastSlot;
    private static int slot = 1;
    final DrawerActivity outer;

    /**
     * The activity, drawer layout and three ints go straight to the legacy ActionBarDrawerToggle
     * constructor, which takes them as the drawer image resource and the open and close
     * description strings.
     */
    ButtonSlideHandler(DrawerActivity drawerActivity, Activity activity, DrawerLayout sideDrawer, int x, int y, int width) {
        super(activity, sideDrawer, x, y, width);
        this.outer = drawerActivity;
    }

    @Override
    public void onDrawerClosed(View option) {
        try {
            // With slot in 0..127, i lies in 51..178, and i % 128 keeps lastSlot in range.
            int i = slot + 51;
            lastSlot = i % 128;
            int i1 = i % 2;
            this.outer.invalidateOptionsMenu();
            // The panel is expanded on close as well as on open and slide.
            this.outer.expandable.setExpanded(true);
            Button button = DrawerActivity.menuButton;
            String token = this.outer.getResources().getString(R.string.drawer_closed_event);
            // The two chars differ only when the marker is present.
            if ((token.startsWith("*'*$") ? '\'' : '*') != '*') {
                int i2 = lastSlot + 29;
                slot = i2 % 128;
                if ((i2 % 2 == 0 ? 40 : 1) != 1) {
                    token = decode(token.substring(4)).intern();
                    try {
                        int i3 = 10 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    token = decode(token.substring(4)).intern();
                }
            }
            try {
                // Reports the event through a class resolved at runtime
                int index = 45 - View.resolveSize(0, 0);
                char key = (char) Color.red(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassDecoder.load(index, key, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3)).getMethod("write", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{button, token, "button", false});
                return;
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the write method's own exception is
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onDrawerOpened(View option) {
        try {
            this.outer.invalidateOptionsMenu();
            this.outer.expandable.setExpanded(true);
            Button button = DrawerActivity.menuButton;
            String token = this.outer.getResources().getString(R.string.drawer_opened_event);
            // Only marked text is decoded after dropping its four-character prefix.
            if ((token.startsWith("*'*$") ? '6' : 'a') != 'a') {
                // Both updates set slot from the same lastSlot, so the second wins; for example,
                // lastSlot 0 leaves slot 35.
                int i = lastSlot + 101;
                slot = i % 128;
                int i1 = i % 2;
                token = decode(token.substring(4)).intern();
                int i3 = lastSlot + 35;
                slot = i3 % 128;
                int i5 = i3 % 2;
            }
            // MeasureSpec.getSize(0) is 0, axisFromString("") returns -1 and keyCodeFromString("")
            // returns KEYCODE_UNKNOWN (0), giving load(45, 0, 4), the same arguments as
            // onDrawerClosed.
            try {
                ((Class) ClassDecoder.load(View.MeasureSpec.getSize(0) + 45, (char) (MotionEvent.axisFromString("") + 1), 4 - KeyEvent.keyCodeFromString(""))).getMethod("write", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{button, token, "button", false});
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
        // Keeps the panel expanded for the whole slide.
        this.outer.expandable.setExpanded(true);
        // prepareSlide runs before the sliding view is fetched, and requireNonNull throws
        // NullPointerException if that view is null.
        DrawerActivity.prepareSlide(this.outer);
        DrawerActivity activity = this.outer;
        // The offset runs from 0 (closed) to 1 (open); a 300-pixel drawer at offset 0.5 shifts the
        // content 150 pixels right.
        activity.contentView.setTranslationX(((float) activity.drawerView.getWidth()) * slideOffset);
        Objects.requireNonNull(DrawerActivity.getSlidingView(this.outer)).setTranslationX(slideOffset * ((float) this.outer.drawerView.getWidth()));
    }

    // Base64-decodes the text, reverses it and XORs every byte with the key
    private String decode(String str) {
        // Reverses the Base64.DEFAULT-decoded bytes while XORing each with the key, then reads the
        // result as UTF-8.
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (xorKey ^ decode[(decode.length - i) - 1]);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets a checked throwable escape methods that declare none, unchanged.
        throw (T) thrown;
    }
}
