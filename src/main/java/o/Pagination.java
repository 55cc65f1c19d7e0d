package o;

/** Which page of a paged answer this is, of how many. */
public final class Pagination {
    private final int current;
    private final int total;

    public Pagination(int current, int total) {
        this.current = current;
        this.total = total;
    }

    public final int getCurrent() {
        return current;
    }

    public final int getTotal() {
        return total;
    }
}
