package o;

import java.util.Comparator;

/** Newest period first; yyyy-MM-dd dates order as strings, and an item without a date goes last. */
public class HistoryItemComparator implements Comparator<HistoryItem> {
    @Override
    public int compare(HistoryItem a, HistoryItem b) {
        if (a.getDate() == null || b.getDate() == null) {
            return a.getDate() == null ? (b.getDate() == null ? 0 : 1) : -1;
        }
        return b.getDate().compareTo(a.getDate());
    }
}
