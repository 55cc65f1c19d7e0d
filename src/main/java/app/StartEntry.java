package app;

/** The entry that opens StaticEntries. */
final class StartEntry extends Entry {
    StartEntry(String key) {
        super(key);
    }
}
