/*
 * Implements read by adding the second throwable to the first as a suppressed exception.
 */
package o;

final class ThrowableSuppressor extends onRequest
{
    @Override
    public final void read(Throwable exception, Throwable suppressed) {
        exception.addSuppressed(suppressed);
    }
}
