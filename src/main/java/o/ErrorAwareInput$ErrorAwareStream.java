package o;

/**
 * End of input and readability are reported by two separate checks.
 */
public interface ErrorAwareInput$ErrorAwareStream {
   boolean isEof();

   boolean isReadable();
}
