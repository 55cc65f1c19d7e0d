package o;

import java.util.Comparator;

/** Newest transaction first; "yyyy-MM-dd HH:mm:ss" times order as strings, and one without a time goes last. */
public class HistoryItemComparator implements Comparator<WalletTransaction> {
    @Override
    public int compare(WalletTransaction a, WalletTransaction b) {
        if (a.getDateTime() == null || b.getDateTime() == null) {
            return a.getDateTime() == null ? (b.getDateTime() == null ? 0 : 1) : -1;
        }
        return b.getDateTime().compareTo(a.getDateTime());
    }
}
