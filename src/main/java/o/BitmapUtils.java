package o;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Bitmap helpers of the web page's camera upload. */
public final class BitmapUtils {
    /** The bitmap turned clockwise by degrees. */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
