package app;

/** A list of entries kept in the order EntrySorting gives (EntryComparator sorts by it). */
final class EntryList {
    private EntryList() {
    }

    static final class Entry {
        final long position;

        Entry(long position) {
            this.position = position;
        }
    }
}
