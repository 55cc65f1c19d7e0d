/*
 * Measures the default display once through WindowManager and keeps the pixel size in a static
 * instance that every later call to get returns.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSize {

    static ScreenSize instance;
    int width;
    int height;

    public static ScreenSize get(Context c) {
        // Only the first call measures the display; later calls ignore their Context and return
        // the cached size, even after a rotation changes the real dimensions.
        if (instance == null) {
            DisplayMetrics metrics = new DisplayMetrics();

            WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point p = new Point();
            // getSize fills the point with the display's width and height in pixels.
            display.getSize(p);


            instance = new ScreenSize(p.x, p.y);
        }
        return instance;
    }

    public ScreenSize(int w, int y) {
        this.width = w;
        this.height = y;
    }

    public int getHeight() {
        return height;
    }
}
