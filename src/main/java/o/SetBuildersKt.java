/*
 * Builds sets: the shared Kotlin empty set, a read-only set from varargs, and a HashSet presized
 * from the element count.
 */
package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class SetBuildersKt extends SingletonSetKt {
    public static final <T> Set<T> emptySet() {
        return (Set) kotlin.collections.EmptySet.INSTANCE;
    }

    public static final <T> Set<T> setOf(T... elements) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        // Empty varargs reuse the shared empty set instead of allocating one; otherwise Kotlin's
        // toSet copies the elements.
        return elements.length > 0 ? kotlin.collections.ArraysKt.toSet(elements) : SetsKt.emptySet();
    }

    public static final <T> HashSet<T> hashSetOf(T... elements) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        return (HashSet) kotlin.collections.ArraysKt.toCollection(elements, (Collection) new HashSet(kotlin.collections.MapsKt.mapCapacity(elements.length)));
    }
}
