/*
 * Value writer whose output target is fixed to EntryOutput.
 */
package app;

public interface EntryWriter<T> extends ValueWriter<T, EntryOutput> {
}
