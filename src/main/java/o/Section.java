package o;

import java.io.Serializable;
import java.util.List;

/**
 * One section of an expandable summary (ExpandableInfoAdapter): its title, numeric value, kind and
 * flag, and its lines, each "value: title".
 */
public class Section implements Serializable {
    private final String title;
    private final String value;
    private final String kind;
    private final boolean flagged;
    private final List<Line> items;

    public Section(String title, String value, String kind, boolean flagged, List<Line> items) {
        this.title = title;
        this.value = value;
        this.kind = kind;
        this.flagged = flagged;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getKind() {
        return kind;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public List<Line> getItems() {
        return items;
    }

    /** A line of a section, "value: title". */
    public static class Line implements Serializable {
        private final String text;

        public Line(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
