package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class SetBuildersKt extends SingletonSetKt {
    /**
     * Every caller gets the same shared instance; the cast is unchecked.
     */
    public static final <T> Set<T> emptySet() {
        return (Set) EmptySetHolder.INSTANCE;
    }

    public static final <T> Set<T> setOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // With no arguments, setOf returns the shared empty set instead of a new one.
        return elements.length > 0 ? ArrayConversions.toSet(elements) : SetsKt.emptySet();
    }

    /**
     * Duplicate arguments collapse to one entry in the returned set.
     */
    public static final <T> HashSet<T> hashSetOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return (HashSet) ArrayConversions.toCollection(elements, (Collection) new HashSet(MapsKt.mapCapacity(elements.length)));
    }
}
