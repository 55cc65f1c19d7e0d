package o;

import java.util.List;

/** One period of the account history: its date (yyyy-MM-dd) and the entries booked in it. */
public class HistoryItem {
    private String date;
    private List<?> entries;

    public String getDate() {
        return date;
    }

    public List<?> getEntries() {
        return entries;
    }
}
