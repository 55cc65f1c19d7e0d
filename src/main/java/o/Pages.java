/*
 * A value holder for pagination: next and previous links, current page, count and page size. Only
 * current and count have getters. Equality, hashing and text all cover the five fields.
 */
package o;

public final class Pages {
    private String next;
    private String previous;
    private int current;
    private int count;
    private int pageSize;

    public final int getCurrent() {
        return this.current;
    }

    public final int getCount() {
        return this.count;
    }
    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof Pages) {
                Pages pages = (Pages) other;
                // The links are compared first, then the three ints, and any single differing
                // field makes the pages unequal.
                if (Checks.areEqual((java.lang.Object) this.next, (java.lang.Object) pages.next) && Checks.areEqual((java.lang.Object) this.previous, (java.lang.Object) pages.previous)) {
                    if ((this.current == pages.current ? 1 : 0) != 0) {
                        if ((this.count == pages.count ? 1 : 0) != 0) {
                            if (this.pageSize == pages.pageSize) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        String next = this.next;
        int value1 = 0;
        // The fields are folded in declaration order with multiplier 31, and a null link counts as
        // 0. With both links null, current 1, count 2 and pageSize 3, the trace is ((1·31+2)·31)+3
        // = 1026.
        int hash = (next != null ? next.hashCode() : 0) * 31;
        String previous = this.previous;
        if (previous != null) {
            value1 = previous.hashCode();
        }
        return ((((((hash + value1) * 31) + Integer.hashCode(this.current)) * 31) + Integer.hashCode(this.count)) * 31) + Integer.hashCode(this.pageSize);
    }
    @Override
    public String toString() {
        // pageSize appears in the text under the label per, not its field name.
        return "Pages(next=" + this.next + ", previous=" + this.previous + ", current=" + this.current + ", count=" + this.count + ", per=" + this.pageSize + ")";
    }
}
