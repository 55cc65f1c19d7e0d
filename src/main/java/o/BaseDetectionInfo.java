/*
 * clone() delegates to the final copy(), which always throws UnsupportedOperationException; index
 * starts at -1 and enabled at true.
 */
package o;

public abstract class BaseDetectionInfo implements Copyable {
    private int index = -1;
    private boolean enabled = true;

    @Override
    public final Copyable copy() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public Object clone() {
        return copy();
    }
}
