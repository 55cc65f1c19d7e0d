/*
 * Holds a shared two-element array, a start entry then an end entry, built once when the class
 * loads.
 */
package app;

final class StaticEntries {

    static final Entry[] ENTRIES;

    static {
        ENTRIES = new Entry[]{new StartEntry(Entry.key("")), new EndEntry(Entry.key(""))};
    }
}
