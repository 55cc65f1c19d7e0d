/*
 * Mutable holder of paging and search parameters, set through setters and read back through
 * getters with no validation or derived values.
 */
package o;

import java.util.List;

public class PageRequest {

    private int start;
    private int limit;
    private int count;
    private int offset;
    /**
     * Boxed so that null can mean an unset timestamp, unlike the int fields, which start at 0.
     */
    private Long timestamp;
    private String query;
    private List<String> tags;

    public PageRequest() {
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * No method in this class assigns tags, so a new instance returns null here.
     */
    public List<String> getTags() {
        return tags;
    }
}
