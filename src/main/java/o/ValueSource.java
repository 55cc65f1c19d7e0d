/*
 * Declares a serializable source of a single int value.
 */
package o;

import java.io.Serializable;

public interface ValueSource extends Serializable {
    int value();
}
