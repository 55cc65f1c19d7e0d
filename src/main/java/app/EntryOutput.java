package app;

/** The output an EntryWriter writes a value's entries to; nothing reads its content. */
public interface EntryOutput {
}
