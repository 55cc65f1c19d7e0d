package o;

import kotlin.coroutines.CoroutineContext;

/**
 * Продолжение сопрограммы.
 */
public interface Continuation<T> {
	/**
	 * Контекст {@link CoroutineContext}, связанный с этим продолжением.
	 */
	CoroutineContext getContext();

	/**
	 * Возобновляет выполнение сопрограммы с результатом {@code result}.
	 *
	 * @param result результат, с которым возобновляется сопрограмма.
	 */
	void resumeWith(java.lang.Object result);
}
