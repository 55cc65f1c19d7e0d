package o;

/**
 * One value that a DeferredWriteRunnable hands to a writer.
 */
final class WriteEvent {
}
