package o;

/** What a coroutine's result holds: a value, or a kotlin.Result.Failure with its exception. */
final class CoroutineRunner {
    private CoroutineRunner() {
    }

    static boolean isSuccess(java.lang.Object result) {
        return !(result instanceof kotlin.Result.Failure);
    }

    static Throwable exceptionOf(java.lang.Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
