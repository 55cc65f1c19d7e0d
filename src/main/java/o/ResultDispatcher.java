package o;

/** Hands on a coroutine's result value; a failed result throws its exception. */
final class ResultDispatcher {
    private ResultDispatcher() {
    }

    static void dispatchValue(java.lang.Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
