/*
 * Holds a non-null Throwable as a failure state. toString prints the simple class name and the
 * cause in brackets, such as "Failure[java.io.IOException]".
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class Failure {
    public final Throwable cause;

    public Failure(Throwable cause) {
        // A null cause fails here, at construction.
        Intrinsics.checkParameterIsNotNull(cause, "cause");
        this.cause = cause;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(kotlinx.coroutines.DebugStringsKt.getClassSimpleName(this));
        stringBuilder.append('[');
        stringBuilder.append(this.cause);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
