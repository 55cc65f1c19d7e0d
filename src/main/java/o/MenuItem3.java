/*
 * Holds one menu item as a menu parser fills it in through setters, whichever layout it came from;
 * only the name can be read back in this class. Each setter stores its argument as given, lists by
 * reference, and fields never set keep Java's defaults: null, false, 0 or 0.0.
 */
package o;

import java.util.List;

/** A menu item in one of the three menu layouts (MenuParser2). */
public class MenuItem3 implements java.io.Serializable {
    private String id;
    private String name;
    private String description;
    private boolean active;
    private String image;
    private String abbreviation;
    private String alias;
    /**
     * A primitive int, so an unset sequence reads as 0, where MenuItem2's Integer would be null.
     */
    private int sequence;
    private List<ExpenseItem> items;
    private List<String> imageUrls;
    private List<FieldGroup> optionGroups;
    /**
     * All three flags default to false, so an item stays marked as not orderable until
     * setCanOrder(true) is called.
     */
    private boolean alcohol;
    private boolean soldOut;
    private boolean canOrder;
    private List<ItemRecord2> itemSlots;
    /**
     * The list of priced entries is kept alongside the single price and its label; nothing here
     * keeps them consistent with each other.
     */
    private List<PricedItem> prices;
    private String priceLabel;
    /**
     * A double, so amounts such as 0.1 are not held exactly, and sums of many prices can show
     * small rounding.
     */
    private double price;
    private boolean comboOnly;
    private boolean skipSteps;
    private boolean skipPopup;
    private boolean useStepDescription;
    /**
     * Calorie values are kept as text, not numbers, together with their separator text; nothing
     * here parses them.
     */
    private String baseCalories;
    private String caloriesSeparator;
    private long chainProductId;
    private double cost;
    private String displayId;
    /**
     * Start and end hours are longs with no range check; whatever the parser passes is kept, and 0
     * when unset.
     */
    private long endHour;
    private String maxCalories;
    /**
     * Maximum and minimum quantity have no check that the minimum is at most the maximum; both are
     * 0 when unset.
     */
    private long maximumQuantity;
    private long minimumQuantity;
    private long startHour;
    /**
     * Four image fields are kept apart (a single image, a list of URLs, a list of PluginDescriptor
     * entries and one URL), and each setter touches only its own.
     */
    private List<PluginDescriptor> images;
    private String imageUrl;
    private List<Product> productLabels;

    public void setId(String id) {
        this.id = id;
    }

    /** The layouts other than OpenDining give a numeric id. */
    public void setId(long id) {
        // String.valueOf gives the decimal text, so 1234L is stored as "1234", the same form the
        // String overload keeps.
        this.id = String.valueOf(id);
    }

    public String getName() {
        // Returns the name as last set, or null if setName was never called.
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setItems(List<ExpenseItem> items) {
        this.items = items;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setOptionGroups(List<FieldGroup> optionGroups) {
        this.optionGroups = optionGroups;
    }

    public void setAlcohol(boolean alcohol) {
        this.alcohol = alcohol;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    public void setItemSlots(List<ItemRecord2> itemSlots) {
        this.itemSlots = itemSlots;
    }

    public void setPrices(List<PricedItem> prices) {
        this.prices = prices;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setComboOnly(boolean comboOnly) {
        this.comboOnly = comboOnly;
    }

    public void setSkipSteps(boolean skipSteps) {
        this.skipSteps = skipSteps;
    }

    public void setSkipPopup(boolean skipPopup) {
        this.skipPopup = skipPopup;
    }

    public void setUseStepDescription(boolean useStepDescription) {
        this.useStepDescription = useStepDescription;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }

    public void setChainProductId(long chainProductId) {
        this.chainProductId = chainProductId;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public void setMaximumQuantity(long maximumQuantity) {
        this.maximumQuantity = maximumQuantity;
    }

    public void setMinimumQuantity(long minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }

    public void setImages(List<PluginDescriptor> images) {
        this.images = images;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProductLabels(List<Product> productLabels) {
        this.productLabels = productLabels;
    }
}
