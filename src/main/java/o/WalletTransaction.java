package o;

import java.util.List;

/** One wallet transaction: its title, its "yyyy-MM-dd HH:mm:ss" time and its entries. */
public class WalletTransaction {
    String title;
    String dateTime;
    List<TransactionEntry> entries;

    public String getTitle() {
        return title;
    }

    public String getDateTime() {
        return dateTime;
    }

    public List<TransactionEntry> getEntries() {
        return entries;
    }
}
