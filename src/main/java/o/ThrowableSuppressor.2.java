/*
 * A PlatformSupport variant that attaches the second throwable to the first with
 * Throwable.addSuppressed.
 */
package o;

final class ThrowableSuppressor extends PlatformSupport {
    ThrowableSuppressor() {
    }

    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        th.addSuppressed(th2);
    }
}
