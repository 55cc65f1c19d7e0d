/*
 * Shows text upper-cased for display without changing the underlying text, using the locale read
 * at construction.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class UppercaseTransformation
implements TransformationMethod {
    private Locale locale;

    public UppercaseTransformation(Context context) {
        // The locale is captured once, so later configuration changes are not seen.
        this.locale = context.getResources().getConfiguration().locale;
    }

    public CharSequence getTransformation(CharSequence source, View view) {
        if (source != null) {
            // toString drops any spans, so styling is lost; null passes through unchanged.
            source = source.toString().toUpperCase(this.locale);
        }
        return source;
    }

    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
