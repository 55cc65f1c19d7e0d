package o;

/**
 * The catalogue that ItemCatalogAdapter shows as one button per entry; the first commit names only
 * its entries.
 */
public class ItemCatalog {

    /** One catalogue entry: the label under its button and the name of its icon's drawable. */
    public static class Item {
        private final String label;
        private final String iconName;

        public Item(String label, String iconName) {
            this.label = label;
            this.iconName = iconName;
        }

        public String getLabel() {
            return label;
        }

        public String getIconName() {
            return iconName;
        }
    }
}
