/*
 * Serializable announcement holding a title, a body, a link, a long time value and a list of
 * Reward configs; it offers only setters, so nothing in this class reads the values back.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class Announcement implements Serializable {
    private List<Reward> configs;
    private String title;
    private String link;
    private long time;
    private String body;

    public void setBody(String body) {
        this.body = body;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setConfigs(List<Reward> configs) {
        this.configs = configs;
    }
}
