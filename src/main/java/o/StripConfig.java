/*
 * Serializable pairing of a strip drawable with its tint mode, both set through setters, though
 * only the drawable can be read back.
 */
package o;

import java.io.Serializable;

public class StripConfig implements Serializable {
    private static final long serialVersionUID = 3013108950304841150L;

    private StripDrawable drawable;

    private StripTintMode tintMode;

    public StripDrawable getDrawable() {
        return drawable;
    }

    public void setDrawable(StripDrawable drawable) {
        this.drawable = drawable;
    }

    public void setTintMode(StripTintMode tintMode) {
        this.tintMode = tintMode;
    }
}
