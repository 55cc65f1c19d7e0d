/*
 * A BasePreviewLayout with the context and context-plus-attributes constructors; the first one
 * delegates with null attributes.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

public class PreviewLayout extends BasePreviewLayout {
    public PreviewLayout(Context context) {
        this(context, null);
    }

    public PreviewLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
