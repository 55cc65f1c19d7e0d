package app;

/** The entry that closes StaticEntries. */
final class EndEntry extends Entry {
    EndEntry(String key) {
        super(key);
    }
}
