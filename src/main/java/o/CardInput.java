package o;

import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * A card form field that filters and watches its text and reports whether it holds a valid value.
 */
interface CardInput extends InputFilter, TextWatcher {
    String getValue();

    boolean isLengthValid();

    boolean isValid();
}
