package o;

/** An entry of an option group: name, price, calories, availability, selection state and nested modifiers. */
public class FoodItem {
    private Boolean adjustsParentCalories;
    private Boolean adjustsParentPrice;
    private Schedule availability;
    private String baseCalories;
    private Boolean children;
    private double cost;
    private java.util.ArrayList<CustomField2> customFields;
    private Boolean isDefault;
    private Boolean disabled;
    private String displayId;
    private Long id;
    private String maxCalories;
    private java.util.List<Product> menuItemLabels;
    private String mode;
    private java.util.List<OptionItem> modifiers;
    private String name;
    private java.lang.Double price;
    private String selectedValue;
    private String separator;
    private String size;
    private String sizeType;

    public void setAdjustsParentCalories(Boolean adjustsParentCalories) {
        this.adjustsParentCalories = adjustsParentCalories;
    }

    public void setAdjustsParentPrice(Boolean adjustsParentPrice) {
        this.adjustsParentPrice = adjustsParentPrice;
    }

    public void setAvailability(Schedule availability) {
        this.availability = availability;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public void setChildren(Boolean children) {
        this.children = children;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setCustomFields(java.util.ArrayList<CustomField2> customFields) {
        this.customFields = customFields;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public void setMenuItemLabels(java.util.List<Product> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setModifiers(java.util.List<OptionItem> modifiers) {
        this.modifiers = modifiers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(java.lang.Double price) {
        this.price = price;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizeType(String sizeType) {
        this.sizeType = sizeType;
    }

    public boolean isDefault() {
        return Boolean.TRUE.equals(isDefault);
    }
}
