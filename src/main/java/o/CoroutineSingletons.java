package o;

/**
 * Маркеры состояния приостановки сопрограммы.
 */
public enum CoroutineSingletons {

	/**
	 * A suspending call returns this to mean it will resume later through its continuation.
	 */
	COROUTINE_SUSPENDED,

	UNDECIDED,

	RESUMED,
}
