package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineStartKt {
	/**
	 * Создаёт сопрограмму из {@code $this$startCoroutine} с получателем {@code receiver}
	 * и продолжением {@code completion}, перехватывает её и запускает,
	 * возобновив значением {@link Unit#INSTANCE}.
	 */
	public static final <R, T> void startCoroutine(
			Function2<? super R, ? super Continuation<? super T>,
			? extends java.lang.Object> $this$startCoroutine, R receiver, Continuation<? super T> completion) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$startCoroutine, "$this$startCoroutine");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");

		// Interception happens before the first resume, so the context's dispatcher decides where
		// the body starts running.
		Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt
            .createCoroutineUnintercepted($this$startCoroutine, receiver, completion));

		// Unit is the starting value. The final outcome goes to completion, not back to the
		// caller.
		intercepted.resumeWith(Unit.INSTANCE);
	}
}
