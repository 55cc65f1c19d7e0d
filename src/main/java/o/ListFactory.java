/*
 * Builds read-only lists by size: the shared empty list for no items, a singleton list for one,
 * and an unmodifiable view over the array otherwise.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    @Deprecated
    public static <T> List<T> empty() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> of(T t) {
        return Collections.singletonList(t);
    }

    @Deprecated
    public static <T> List<T> listOf(T... tArr) {
        int length = tArr.length;
        if (length == 0) {
            return empty();
        }
        if (length != 1) {
            // The view is backed by the caller's array, so later writes to that array show through
            // the list.
            return Collections.unmodifiableList(Arrays.asList(tArr));
        }
        return of(tArr[0]);
    }
}
