/*
 * Singleton Comparator that casts both arguments to EntryList.Entry and leaves the ordering to
 * EntrySorting.compareEntries, so other argument types throw ClassCastException.
 */
package app;

import java.util.Comparator;

final class EntryComparator implements Comparator {
    private static final EntryComparator INSTANCE = new EntryComparator();

    private EntryComparator() {}

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        return EntrySorting.compareEntries((EntryList.Entry) obj, (EntryList.Entry) obj2);
    }
}
