/*
 * Coroutine context with no elements, shared as one instance. Looking up a key gives null, a fold
 * returns its initial value, removing a key returns the context itself, and adding a context
 * returns that context.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;

/**
 * Пустой контекст сопрограммы.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
	private static final long serialVersionUID = 0L;

	private EmptyCoroutineContext() {
	}

	/**
	 * Deserialization hands back INSTANCE, so a deserialized copy is the same object as the
	 * singleton.
	 */
	private final java.lang.Object readResolve() {
		return INSTANCE;
	}

	@Override
	public CoroutineContext minusKey(Key<?> key) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
		return (CoroutineContext) this;
	}

	@Override
	public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "operation");
		return initial;
	}

	@Override
	public <E extends Element> E get(Key<E> key) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
		return null;
	}

	@Override
	public int hashCode() {
		// equals is not overridden, so equality stays by identity, which readResolve keeps to a
		// single object.
		return 0;
	}

	@Override
	public String toString() {
		return "EmptyCoroutineContext";
	}

	@Override
	public CoroutineContext plus(CoroutineContext context) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		return context;
	}

	public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
}
