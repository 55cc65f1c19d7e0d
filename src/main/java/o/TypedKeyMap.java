/*
 * Coroutine context key that can stand for a subtype of elements: tryCast hands an element to
 * castFunction and returns whatever it gives back, and isSubKey accepts either this key itself or
 * topKey.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class TypedKeyMap<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    private Function1<CoroutineContext.Element, E> castFunction;
    private CoroutineContext.Key<?> topKey;

    public final E tryCast(CoroutineContext.Element element) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
        return this.castFunction.invoke(element);
    }

    public final boolean isSubKey(CoroutineContext.Key<?> key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return key == this || this.topKey == key;
    }
}
