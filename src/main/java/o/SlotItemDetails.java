package o;

import java.io.Serializable;
import java.util.List;

/**
 * The product that fills a combo slot (ExpandableOrderAdapter): its name, description and title,
 * the sizes to choose from and its extras.
 */
public class SlotItemDetails implements Serializable {
    private String name;
    private String description;
    private String title;
    private List<SizeChoice> choices;
    private List<String> extras;

    public String name() {
        return name;
    }

    public String description() {
        return description;
    }

    public String title() {
        return title;
    }

    public List<SizeChoice> choices() {
        return choices;
    }

    public List<String> extras() {
        return extras;
    }

    /** One size of the product. */
    public static class SizeChoice implements Serializable {
        private String sizeName;

        public String sizeName() {
            return sizeName;
        }
    }
}
