package app;

/** A keyed entry; StartEntry and EndEntry mark the two ends of StaticEntries. */
abstract class Entry {
    final String key;

    Entry(String key) {
        this.key = key;
    }

    static String key(String name) {
        return name;
    }
}
