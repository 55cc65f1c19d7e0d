package o;

/**
 * Subclasses act on a cause; invoke's result type is CoroutineDispatchers.
 */
public abstract class ExceptionHandler extends CoroutineBase implements Function1<Throwable, CoroutineDispatchers> {
    public abstract void handle(Throwable cause);
}
