package o;

import java.util.List;

/**
 * What was chosen for one slot of a combo (ExpandableOrderAdapter shows it under the slot): the
 * slot's index, the chosen product's title and size, and its options. The option rows (OrderAdapter) keep the
 * choices of the item being put together in SessionData.entries.
 */
public class PlaylistState {
    private final int groupIndex;
    private final String title;
    private final String sizeLabel;
    private final List<Option> options;

    public PlaylistState(int groupIndex, String title, String sizeLabel, List<Option> options) {
        this.groupIndex = groupIndex;
        this.title = title;
        this.sizeLabel = sizeLabel;
        this.options = options;
    }

    public int groupIndex() {
        return groupIndex;
    }

    public String title() {
        return title;
    }

    public String sizeLabel() {
        return sizeLabel;
    }

    public List<Option> options() {
        return options;
    }

    /** The group of the choice as the option rows (OrderAdapter) compare it: the slot's index. */
    public long getGroupId() {
        return groupIndex;
    }

    /** The choice's name as the option rows (OrderAdapter) read it: the chosen product's title. */
    public String getName() {
        return title;
    }

    /** One chosen option: its name, kind, quantity, price, portion and value. */
    public static class Option {
        private final String name;
        private final String type;
        private final int quantity;
        private final String price;
        private final String portion;
        private final String value;

        public Option(String name, String type, int quantity, String price, String portion, String value) {
            this.name = name;
            this.type = type;
            this.quantity = quantity;
            this.price = price;
            this.portion = portion;
            this.value = value;
        }

        public String name() {
            return name;
        }

        public String type() {
            return type;
        }

        public int quantity() {
            return quantity;
        }

        public String price() {
            return price;
        }

        public String portion() {
            return portion;
        }

        public String value() {
            return value;
        }
    }
}
