/*
 * Click handler for the StrictMath activity that picks the next screen. It branches on whether
 * webviewExtra is set and on the route_flag boolean resource. It then opens MainActivity and
 * finishes, calls static methods on classes resolved through ClassDecoder.read by reflection and
 * finishes, or starts WebActivity or DefaultWebActivity, passing webviewExtra as "loadWebview"
 * when it is present. Any throwable, including checked reflection exceptions, is rethrown
 * unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

class StrictMath$4 implements View.OnClickListener {
    /**
     * Enclosing activity; its fields and methods drive every branch.
     */
    final StrictMath outer;

    StrictMath$4(StrictMath strictMath) {
        this.outer = strictMath;
    }

    @Override
    public void onClick(View view) {
        try {
            if (this.outer.webviewExtra != null) {
                if (this.outer.getResources().getBoolean(R.bool.route_flag)) {
                    // The second operand also requires shouldOpenMain, so the whole condition is
                    // true exactly when shouldOpenMain is true.
                    if (StrictMath.shouldOpenMain(this.outer) || (StrictMath.shouldOpenMain(this.outer) && this.outer.useAlternateFlow)) {
                        this.outer.startActivity(new Intent(this.outer, MainActivity.class));
                        // Finishing right after starting removes this screen from the back stack.
                        this.outer.finish();
                    } else if (this.outer.read || this.outer.useAlternateFlow) {
                        // The target class is resolved at runtime and invoked reflectively.
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassDecoder.read(46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (-1 - android.os.Process.getGidForName("")), 4 - Color.red(0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, new java.lang.Object[]{this.outer});
                        } catch (Throwable e) {
                            // Reflection wraps exceptions thrown by the target method; rethrowing
                            // getCause surfaces the target's own exception, or the original one
                            // when there is no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.outer.finish();
                    } else {
                        this.outer.startActivity(new Intent(this.outer, WebActivity.class).putExtra("loadWebview", this.outer.webviewExtra));
                    }
                } else {
                    // When route_flag is false, webviewExtra always goes to DefaultWebActivity.
                    this.outer.startActivity(new Intent(this.outer, DefaultWebActivity.class).putExtra("loadWebview", this.outer.webviewExtra));
                }
            } else if (this.outer.getResources().getBoolean(R.bool.route_flag)) {
                // Same routing as the branch above, but without an extra to pass on.
                if (StrictMath.shouldOpenMain(this.outer) || (StrictMath.shouldOpenMain(this.outer) && this.outer.useAlternateFlow)) {
                    this.outer.startActivity(new Intent(this.outer, MainActivity.class));
                    this.outer.finish();
                } else if (this.outer.read || this.outer.useAlternateFlow) {
                    try {
                        // The key is "fbId_usercard-" followed by the id of a ProfileHolder read
                        // from a static field on a reflectively resolved class.
                        String key = "fbId_usercard-" + ((ProfileHolder) ((java.lang.Class) ClassDecoder.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45, (char) Color.blue(0), 3 - android.os.Process.getGidForName(""))).getField("setHideOnContentScrollEnabled").get(null)).getId();
                        java.lang.Object userId;
                        try {
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            // The value comes from a static method called with this activity and
                            // the literal "user_ID".
                            userId = ((java.lang.Class) ClassDecoder.read(46 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) TextUtils.getOffsetAfter("", 0), 4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, new java.lang.Object[]{this.outer, "user_ID"});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The key and value built above are passed together to a third static
                        // method.
                        try {
                            int first = 45 - TextUtils.indexOf("", "", 0, 0);
                            char second = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ClassDecoder.read(first, second, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, new java.lang.Object[]{this.outer, key, userId});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (NullPointerException e) {
                    }
                    // Runs whether or not the block above completed, using the same method name as
                    // the webviewExtra branch.
                    try {
                        int first = 45 - Color.red(0);
                        char second = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((java.lang.Class) ClassDecoder.read(first, second, 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                .invoke(null, new java.lang.Object[]{this.outer});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.outer.finish();
                } else {
                    // Unlike the webviewExtra branch, no "loadWebview" extra is added here.
                    this.outer.startActivity(new Intent(this.outer, WebActivity.class));
                }
            } else {
                this.outer.startActivity(new Intent(this.outer, DefaultWebActivity.class));
            }
        } catch (Throwable thrown) {
            // The throw is there only because sneakyThrow never returns normally; the caught
            // throwable propagates as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
