/*
 * Serializable bean holding an enabled flag, a timestamp, a note and a title, each with a getter
 * and a setter.
 */
package o;

import java.io.Serializable;

public class StoredEntry implements Serializable
{
    /**
     * Keep this fixed so entries serialized earlier still deserialize.
     */
    private final static long serialVersionUID = -1584106403802489704L;
    private boolean enabled;
    /**
     * Primitive; it reads as 0 until set.
     */
    private long timestamp;
    private String note;

    private String title;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
