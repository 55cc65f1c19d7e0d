package o;

import java.io.Serializable;

/**
 * A loyalty scheme. Fields are package-private and only text and the status (enabled) have
 * getters, so the rest are read directly by classes in package o.
 */
public class TimedEntry implements Serializable {
    long startTime;
    Announcement announcement;
    String text;
    boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean getStatus() {
        return enabled;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setAnnouncement(Announcement announcement) {
        this.announcement = announcement;
    }
}
