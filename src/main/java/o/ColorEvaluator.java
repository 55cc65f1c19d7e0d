/*
 * Blends two packed ARGB colour integers for an animator. Alpha is interpolated directly. Red,
 * green and blue are first converted to linear light with a 2.2 power, then interpolated there,
 * then converted back with the inverse power.
 */
package o;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {
    /**
     * Shared instance: evaluate keeps no fields, so one object can serve every animation.
     */
    private static final ColorEvaluator INSTANCE = new ColorEvaluator();

    public static ColorEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object evaluate(float f, java.lang.Object obj, java.lang.Object obj2) {
        java.lang.Object obj3 = obj;
        java.lang.Object obj4 = obj2;
        int intValue = ((Integer) obj3).intValue();
        float f2 = ((float) ((intValue >> 24) & 255)) / 255.0f;
        float pow = (float) java.lang.Math.pow((double) (((float) ((intValue >> 16) & 255)) / 255.0f), 2.2d);
        float pow2 = (float) java.lang.Math.pow((double) (((float) ((intValue >> 8) & 255)) / 255.0f), 2.2d);
        float pow3 = (float) java.lang.Math.pow((double) (((float) (intValue & 255)) / 255.0f), 2.2d);
        int intValue2 = ((Integer) obj4).intValue();
        float pow4 = (float) java.lang.Math.pow((double) (((float) ((intValue2 >> 16) & 255)) / 255.0f), 2.2d);
        float pow5 = (float) java.lang.Math.pow((double) (((float) ((intValue2 >> 8) & 255)) / 255.0f), 2.2d);
        float pow6 = (float) java.lang.Math.pow((double) (((float) (intValue2 & 255)) / 255.0f), 2.2d);
        float f3 = pow + ((pow4 - pow) * f);
        float f4 = pow2 + ((pow5 - pow2) * f);
        float f5 = pow3 + (f * (pow6 - pow3));
        // At f = 0.5 from opaque black to opaque white, each channel blends to 0.5 in linear
        // light. Then 0.5^(1/2.2) ≈ 0.7297, and 255 × 0.7297 rounds to 186, giving 0xFFBABABA.
        return Integer.valueOf((java.lang.Math.round(255.0f * (f2 + (((((float) ((intValue2 >> 24) & 255)) / 255.0f) - f2) * f))) << 24) | (java.lang.Math.round(255.0f * ((float) java.lang.Math.pow((double) f3, 0.45454545454545453d))) << 16) | (java.lang.Math.round(255.0f * ((float) java.lang.Math.pow((double) f4, 0.45454545454545453d))) << 8) | java.lang.Math.round(255.0f * ((float) java.lang.Math.pow((double) f5, 0.45454545454545453d))));
    }
}
