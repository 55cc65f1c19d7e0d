package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A completion handler: invoked with the cause a job completed with (null when it completed
 * normally), it hands the cause to handle.
 */
public abstract class CoroutineBase implements Function1<Throwable, Unit> {
    public abstract void handle(Throwable cause);

    @Override
    public Unit invoke(Throwable cause) {
        handle(cause);
        return Unit.INSTANCE;
    }
}
