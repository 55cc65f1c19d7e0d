/*
 * Wraps Collections.singleton to give an immutable one-element set, checking that the platform
 * call returned non-null.
 */
package o;

import java.util.Collections;
import java.util.Set;

class SingletonSetKt {
    public static final <T> Set<T> singleton(T element) {
        Set<T> singleton = Collections.singleton(element);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singleton, "java.util.Collections.singleton(element)");
        return singleton;
    }

    public SingletonSetKt() {
    }
}
