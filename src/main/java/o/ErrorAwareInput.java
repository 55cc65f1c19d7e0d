package o;

/**
 * Reports only whether an error has occurred.
 */
public interface ErrorAwareInput {
   boolean hasError();
}
