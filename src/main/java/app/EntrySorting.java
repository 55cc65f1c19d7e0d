package app;

/** The order of EntryList entries: by position, lowest first. */
final class EntrySorting {
    private EntrySorting() {
    }

    static int compareEntries(EntryList.Entry first, EntryList.Entry second) {
        return Long.compare(first.position, second.position);
    }
}
