package o;

public final class ResultKt {
    // A successful result stays as it is; a failed one becomes a Failure holding its exception
    public static final <T> java.lang.Object toState(java.lang.Object obj) {
        if (CoroutineRunner.isSuccess(obj)) {
            ResultDispatcher.dispatchValue(obj);
            return obj;
        }
        Throwable exceptionOf = CoroutineRunner.exceptionOf(obj);
        // A result that is not a success must carry an exception; a null one goes to
        // Intrinsics.throwOnNull.
        if (exceptionOf == null) {
            Intrinsics.throwOnNull();
        }
        return new Failure(exceptionOf);
    }
}
