/*
 * Abstract sampler for BitGrid images, with one shared DefaultPointGridSampler that getInstance
 * returns. Subclasses build a grid either from sixteen float coordinates or from a GridTransform.
 * They can call normalizeBounds to check a flat array of x,y points against the grid size and pull
 * points that sit one step outside back onto its edge.
 */
package o;

public abstract class PointGridSampler {
    private static PointGridSampler instance = new DefaultPointGridSampler();
    
    public static PointGridSampler getInstance() {
        return instance;
    }
    
    public abstract BitGrid createTransform(final BitGrid pixels, final int n, final int n2, final float n3, final float n4, final float n5, final float n6, final float n7, final float n8, final float n9, final float n10, final float n11, final float n12, final float n13, final float n14, final float n15, final float n16, final float n17, final float n18);
    
    public abstract BitGrid remap(final BitGrid pixels, final int n, final int n2, final GridTransform transform);
    
    // Moves points lying one step outside the grid onto its edge, scanning from each end until a point needs no nudge.
    protected static void normalizeBounds(final BitGrid pixels, final float[] s) throws SamplingException {
        final int width = pixels.getWidth();
        final int height = pixels.getHeight();
        boolean b = true;
        // Points are stored as x,y pairs, so the array length must be even.
        for (int i = 0; i < s.length; i += 2) {
            if (!b) {
                break;
            }
            // The cast truncates toward zero, so x = -0.5 becomes 0 and counts as inside.
            final int n = (int)s[i];
            final int n2 = (int)s[i + 1];
            // Any point more than one step outside throws. For example, with width 10, x = 11 or x
            // = -2 fails, while x = 10 is moved to 9.
            if (n < -1 || n > width || n2 < -1 || n2 > height) {
                throw SamplingException.getInstance();
            }
            b = true;
            if (n == -1) {
                s[i] = 0.0f;
            }
            else if (n == width) {
                s[i] = (float)(width - 1);
            }
            else {
                // The flag ends up false only when both axes were inside, and the scan then stops
                // after this point.
                b = false;
            }
            if (n2 == -1) {
                s[i + 1] = 0.0f;
                b = true;
            }
            else if (n2 == height) {
                s[i + 1] = (float)(height - 1);
                b = true;
            }
        }
        // The backward scan repeats the check from the last pair, so points at both ends get fixed
        // while a run of points in the middle may never be checked.
        b = true;
        for (int j = s.length - 2; j >= 0; j -= 2) {
            if (!b) {
                return;
            }
            final int n3 = (int)s[j];
            final int n4 = (int)s[j + 1];
            if (n3 < -1 || n3 > width || n4 < -1 || n4 > height) {
                throw SamplingException.getInstance();
            }
            if (n3 == -1) {
                s[j] = 0.0f;
                b = true;
            }
            else if (n3 == width) {
                s[j] = (float)(width - 1);
                b = true;
            }
            else {
                b = false;
            }
            if (n4 == -1) {
                s[j + 1] = 0.0f;
                b = true;
            }
            else {
                // A y value strictly inside leaves the flag as the x check set it.
                if (n4 != height) {
                    continue;
                }
                s[j + 1] = (float)(height - 1);
                b = true;
            }
        }
    }
}
