/*
 * Hands out one shared exception instance with a preset stack trace, or a new instance each time
 * when the inherited alwaysNew flag is set.
 */
package o;

public final class CachedException extends BaseException {

    private static final CachedException INSTANCE = new CachedException();

    static {
        INSTANCE.setStackTrace(BaseException.STACK_TRACE);
    }

    private CachedException() {
    }

    public static CachedException get() {
        return CachedException.alwaysNew ? new CachedException() : CachedException.INSTANCE;
    }

}
