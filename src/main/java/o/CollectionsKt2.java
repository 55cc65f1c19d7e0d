/*
 * Provides Kotlin-style collection helpers: a bulk add from any Iterable and in-place removal of
 * elements matching a predicate. Removal goes through filterInPlace, which walks the iterable's
 * own iterator and deletes through it.
 */
package o;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Iterator;

public class CollectionsKt2 extends CollectionsKtRoot {
    public static final <T> boolean addAll(Collection<? super T> $this$addAll, Iterable<? extends T> elements) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$addAll, "$this$addAll");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection takes the single bulk addAll call; any other iterable is added element by
        // element, and the result is true if at least one add changed the target.
        if (elements instanceof Collection) {
            return $this$addAll.addAll((Collection) elements);
        }
        boolean result = false;
        for (T element : elements) {
            if ($this$addAll.add(element)) {
                result = true;
            }
        }
        return result;
    }

    public static final <T> boolean removeAll(Iterable<? extends T> $this$removeAll, Function1<? super T, Boolean> predicate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$removeAll, "$this$removeAll");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predicate, "predicate");
        return filterInPlace($this$removeAll, predicate, true);
    }

    private static final <T> boolean filterInPlace(Iterable<? extends T> $this$filterInPlace, Function1<? super T, Boolean> predicate, boolean predicateResultToRemove) {
        boolean result = false;
        Iterator<? extends T> it = $this$filterInPlace.iterator();
        while (it.hasNext()) {
            // An element is removed when the predicate's answer equals predicateResultToRemove;
            // removeAll passes true, so for [1, 2, 3] with an is-even predicate only 2 goes and
            // the result is true. The iterator must support remove.
            if (predicate.invoke(it.next()).booleanValue() == predicateResultToRemove) {
                it.remove();
                result = true;
            }
        }
        return result;
    }
}
