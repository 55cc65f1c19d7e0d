package core;

import android.view.animation.Interpolator;

/**
 * values must hold at least two samples, evenly spaced from input 0 to input 1.
 */
abstract class LookupTableInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    /**
     * Interpolates linearly between evenly spaced samples of a lookup table.
     *
     * @param vals sampled values, from input 0 up to input 1
     */
    protected LookupTableInterpolator(float[] vals) {
        this.values = vals;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float x) {
        if (x >= 1.0f) {
            return 1.0f;
        }
        if (x <= 0f) {
            return 0f;
        }
        // With 5 values, step is 0.25. For x = 0.6, position is 2 and weight is 0.4, giving
        // values[2] + 0.4 * (values[3] - values[2]). min keeps position + 1 inside the array.
        int position = java.lang.Math.min((int) (x * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = x - quantized;
        float weight = diff / step;
        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
