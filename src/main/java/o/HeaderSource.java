/*
 * Supplies a map of header names to values.
 */
package o;

import java.util.Map;

public interface HeaderSource {
    Map<String, String> headers();
}
