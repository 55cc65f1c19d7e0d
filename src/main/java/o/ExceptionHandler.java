package o;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Subclasses act on a cause; invoke's result type is Unit.
 */
public abstract class ExceptionHandler extends CoroutineBase implements Function1<Throwable, Unit> {
    public abstract void handle(Throwable cause);
}
