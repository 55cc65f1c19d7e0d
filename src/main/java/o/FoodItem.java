/*
 * Serializable bean for one option-group entry that joins menu data (name, price, calories,
 * availability, nested modifiers, labels, custom fields) with selection state that screens change
 * (checked, selected, quantity, slider progress, portion, half and double states). It has no logic
 * beyond accessors. Flags come as Boolean objects, as "true"-style strings or as primitives, and
 * the is-methods turn these into plain booleans, reading null as false. Fields that have only a
 * getter keep their defaults of zero or null, since nothing here assigns them.
 */
package o;

/** An entry of an option group: name, price, calories, availability, selection state and nested modifiers. */
public class FoodItem implements java.io.Serializable {
    private int amount;
    /**
     * Kept as text; isChecked reads it case-insensitively as "true", and reset() sets it back to
     * null.
     */
    private String checked;
    private int count;
    private int levelIndex;
    private int limit;
    private int progress;
    private int quantity;
    /**
     * Boxed Boolean, so null means never set, and getQuantityChanged may return null.
     */
    private Boolean quantityChanged;
    /**
     * Boxed like quantityChanged: getSelected returns null, not false, until setSelected runs.
     */
    private Boolean selected;
    private String selectedState;
    private int sliderProgress;
    private String state;
    private String value;
    private String amountType;
    /**
     * No setter here writes it, so a new instance reports 0.
     */
    private int available;
    private String checkedFlag;
    private String comboValue;
    /**
     * Text that isDefaultSelected reads through Boolean.parseBoolean; it has no setter here, so a
     * new instance reads false.
     */
    private String defaultSelected;
    /**
     * Primitive, so getExtraPrice gives 0.0 rather than null when unset.
     */
    private double extraPrice;
    private int index;
    private String key;
    private String linkedItemName;
    private String portion;
    private String rangeEnd;
    private String rangeSeparator;
    private String rangeStart;
    /**
     * No setter writes it, so isEditable is false on a new instance.
     */
    private boolean editable;
    private Boolean adjustsParentCalories;
    private Boolean adjustsParentPrice;
    private Schedule availability;
    private String baseCalories;
    private Boolean children;
    private double cost;
    private java.util.ArrayList<CustomField2> customFields;
    /**
     * Boxed flag behind isDefault, which turns null into false.
     */
    private Boolean isDefault;
    private Boolean disabled;
    private String displayId;
    /**
     * Kept as a Long; getId hands it out as a decimal string.
     */
    private Long id;
    private String maxCalories;
    private java.util.List<Product> menuItemLabels;
    private String mode;
    private java.util.List<OptionItem> modifiers;
    private String name;
    /**
     * Boxed, unlike the primitive cost, so getPrice returns null when no price was set, and
     * unboxing that result throws NullPointerException.
     */
    private java.lang.Double price;
    private String selectedValue;
    private String separator;
    private String size;
    private String sizeType;
    private boolean halfSelected;
    /**
     * Read by isHidden but written by no setter here, so it starts false.
     */
    private boolean hidden;
    private String doubleState;
    private String checkStatus;
    private String normalCredit;
    private String specialCredit;
    private String chargedCredit;
    private String freeCredit;
    private String unavailable;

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

    /**
     * Boolean.TRUE.equals treats null and FALSE alike, so an unset flag reads as not default.
     */
    public boolean isDefault() {
        return Boolean.TRUE.equals(isDefault);
    }

    public String getName() {
        return name;
    }

    public java.lang.Double getPrice() {
        return price;
    }

    /**
     * Without the null check, String.valueOf would return the text "null". With it, an unset id
     * gives null and id 42 gives "42".
     */
    public String getId() {
        return id == null ? null : String.valueOf(id);
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLevelIndex(int levelIndex) {
        this.levelIndex = levelIndex;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuantityChanged(Boolean quantityChanged) {
        this.quantityChanged = quantityChanged;
    }

    /**
     * Takes a Boolean, so null can be stored to put the selection back to unset.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSelectedState(String selectedState) {
        this.selectedState = selectedState;
    }


    public void setSliderProgress(int sliderProgress) {
        this.sliderProgress = sliderProgress;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getAmountType() {
        return amountType;
    }

    public int getAvailable() {
        return available;
    }

    public String getChecked() {
        return checked;
    }

    public String getCheckedFlag() {
        return checkedFlag;
    }

    public String getComboValue() {
        return comboValue;
    }

    public int getCount() {
        return count;
    }

    public String getDefaultSelected() {
        return defaultSelected;
    }

    public double getExtraPrice() {
        return extraPrice;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getKey() {
        return key;
    }

    public int getLevelIndex() {
        return levelIndex;
    }

    public int getLimit() {
        return limit;
    }

    public String getLinkedItemName() {
        return linkedItemName;
    }


    public void setPortion(String portion) {
        this.portion = portion;
    }

    public String getPortion() {
        return portion;
    }

    public int getProgress() {
        return progress;
    }

    public int getQuantity() {
        return quantity;
    }

    public Boolean getQuantityChanged() {
        return quantityChanged;
    }

    public String getRangeEnd() {
        return rangeEnd;
    }

    public String getRangeSeparator() {
        return rangeSeparator;
    }

    public String getRangeStart() {
        return rangeStart;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getSelectedState() {
        return selectedState;
    }

    public String getState() {
        return state;
    }



    public String getValue() {
        return value;
    }

    /**
     * Null-safe: "TRUE" and "true" both give true, while null, "yes" or "1" give false.
     */
    public boolean isChecked() {
        return "true".equalsIgnoreCase(checked);
    }

    /**
     * parseBoolean also ignores case and maps null to false, so this agrees with isChecked on the
     * same text.
     */
    public boolean isDefaultSelected() {
        return Boolean.parseBoolean(defaultSelected);
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Clears only checked. Selected, selectedState, quantity and the other selection fields keep
     * their values, so a caller resetting a whole entry must clear those as well.
     */
    public void reset() {
        checked = null;
    }

    public Schedule getAvailability() {
        return availability;
    }

    /**
     * Returns the list itself, so changes a caller makes to it change this entry's modifiers.
     */
    public java.util.List<OptionItem> getModifiers() {
        return modifiers;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public String getMode() {
        return mode;
    }

    public String getSize() {
        return size;
    }

    public String getSeparator() {
        return separator;
    }

    public String getSizeType() {
        return sizeType;
    }

    public void setHalfSelected(boolean halfSelected) {
        this.halfSelected = halfSelected;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getDoubleState() {
        return doubleState;
    }

    /**
     * doubleState and checkStatus are free text stored as given, with no check of their values.
     */
    public void setDoubleState(String doubleState) {
        this.doubleState = doubleState;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getNormalCredit() {
        return normalCredit;
    }

    public String getSpecialCredit() {
        return specialCredit;
    }

    /**
     * Credit values are strings stored without parsing. normalCredit and specialCredit have only
     * getters, so they read null on a new instance.
     */
    public void setChargedCredit(String chargedCredit) {
        this.chargedCredit = chargedCredit;
    }

    public void setFreeCredit(String freeCredit) {
        this.freeCredit = freeCredit;
    }

    /**
     * Read as a string; like the other getter-only fields, it stays null on a new instance.
     */
    public String getUnavailable() {
        return unavailable;
    }
}
