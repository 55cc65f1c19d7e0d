package o;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    // A successful result stays as it is; a failed one becomes a Failure holding its exception
    public static final <T> java.lang.Object toState(java.lang.Object obj) {
        if (CoroutineRunner.isSuccess(obj)) {
            ResultDispatcher.dispatchValue(obj);
            return obj;
        }
        Throwable exceptionOf = CoroutineRunner.exceptionOf(obj);
        // A result that is not a success must carry an exception; a null one goes to
        // Intrinsics.throwNpe.
        if (exceptionOf == null) {
            Intrinsics.throwNpe();
        }
        return new Failure(exceptionOf);
    }
}
