package o;

/** A category of history entries: the id entries refer to and the name shown for it. */
public class HistoryCategory {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
