/*
 * Carries one option group of a menu item: its choices as FoodItem objects, its numeric limits
 * kept as text, conditions on other options and on sizes, and display flags. A group crosses a
 * Parcel by writing and reading itself as a single Java-serialized value, so every field goes with
 * it, including on-screen state such as checked and selected. Many flags have only getters and are
 * written by no method here. getOptions hands out the stored list itself, so callers such as
 * OptionsExpandableAdapter change the group's choices in place.
 */
package o;

/** An option group of a menu item: its entries, limits and rules. */
public class OptionItem implements android.os.Parcelable, java.io.Serializable {
    /** A menu item's option groups travel in its parcel (FormItem) as one serialized value each. */
    public static final android.os.Parcelable.Creator<OptionItem> CREATOR = new android.os.Parcelable.Creator<OptionItem>() {
        @Override
        public OptionItem createFromParcel(android.os.Parcel in) {
            // Reads back the one Serializable that writeToParcel wrote; the cast throws if the
            // parcel at this position holds another type.
            return (OptionItem) in.readSerializable();
        }

        @Override
        public OptionItem[] newArray(int size) {
            return new OptionItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Java serialization writes every non-transient field and every object those fields reach,
        // so each reachable object, such as the FoodItem choices and the SettingRecord levels,
        // must be Serializable, or writing fails with a RuntimeException. With no serialVersionUID
        // declared, the id is computed from the class's shape, so a change to its fields makes
        // data written under the older shape unreadable.
        dest.writeSerializable(this);
    }

    /**
     * These six screen-state fields are set through setters; of them, only value has a getter in
     * this class.
     */
    private boolean checked;
    private boolean selected;
    private String selectedChildren;
    private String selectedText;
    private boolean upgradeAllowed;
    private String value;
    /**
     * No method of this class writes the fields from here through freeSelectionCount except
     * totalAmount and userModified; unless filled from outside these methods, for example by
     * deserialization, they keep false, 0 or null.
     */
    private int count;
    private String defaultAmount;
    private String defaultSelection;
    private String key;
    private String mode;
    private String specificType;
    private String step;
    private int totalAmount;
    private boolean selection;
    private boolean subOptions;
    private boolean upgrade;
    private boolean limitReached;
    private boolean persisted;
    private boolean pickOne;
    private boolean readOnly;
    private boolean singleChoice;
    private boolean toggleable;
    private boolean userModified;
    private boolean roundStyle;
    private boolean freeSelection;
    private String freeSelectionCount;
    /**
     * Each inner list is a group of OptionEntry key-value conditions; the whole is null when never
     * set.
     */
    private java.util.List<java.util.List<OptionEntry>> optionConditions;
    private OptionSet optionLevels;
    /**
     * The quantity limits and increments from here through minChoiceQuantity are kept as text; a
     * caller needing a number must parse them and handle null or non-numeric text.
     */
    private String choiceQuantityIncrement;
    /**
     * Boxed: getId returns null for a group whose id was never set.
     */
    private Long id;
    private Boolean mandatory;
    private String max;
    private String maxAggregateQuantity;
    private String maxChoiceQuantity;
    private String min;
    private String minAggregateQuantity;
    private String minChoiceQuantity;
    private boolean multiselect;
    private String name;
    private java.util.List<FoodItem> options;
    private String parentChoiceId;
    private boolean pizzaAllowDoubling;
    private boolean quantities;
    private java.util.ArrayList<String> sizeConditions;
    /**
     * Boxed, with a setter and no getter here, so null, true and false are three distinct stored
     * states.
     */
    private Boolean supportsChoiceQuantities;
    private String type;

    public void setChoiceQuantityIncrement(String choiceQuantityIncrement) {
        this.choiceQuantityIncrement = choiceQuantityIncrement;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMaxAggregateQuantity(String maxAggregateQuantity) {
        this.maxAggregateQuantity = maxAggregateQuantity;
    }

    public void setMaxChoiceQuantity(String maxChoiceQuantity) {
        this.maxChoiceQuantity = maxChoiceQuantity;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setMinAggregateQuantity(String minAggregateQuantity) {
        this.minAggregateQuantity = minAggregateQuantity;
    }

    public void setMinChoiceQuantity(String minChoiceQuantity) {
        this.minChoiceQuantity = minChoiceQuantity;
    }

    public void setMultiselect(boolean multiselect) {
        this.multiselect = multiselect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(java.util.List<FoodItem> options) {
        this.options = options;
    }

    public void setParentChoiceId(String parentChoiceId) {
        this.parentChoiceId = parentChoiceId;
    }

    public void setPizzaAllowDoubling(boolean pizzaAllowDoubling) {
        this.pizzaAllowDoubling = pizzaAllowDoubling;
    }

    public void setQuantities(boolean quantities) {
        this.quantities = quantities;
    }

    public void setSizeConditions(java.util.ArrayList<String> sizeConditions) {
        this.sizeConditions = sizeConditions;
    }

    public void setSupportsChoiceQuantities(Boolean supportsChoiceQuantities) {
        this.supportsChoiceQuantities = supportsChoiceQuantities;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOptionConditions(java.util.List<java.util.List<OptionEntry>> optionConditions) {
        this.optionConditions = optionConditions;
    }

    public void setOptionLevels(OptionSet optionLevels) {
        this.optionLevels = optionLevels;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list, not a copy; OptionsExpandableAdapter.applySelections writes
     * selection marks into its elements, and callers must allow for null when no choices were set.
     */
    public java.util.List<FoodItem> getOptions() {
        return options;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    /**
     * Hands out the stored nested lists, so a caller's edits change this group.
     */
    public java.util.List<java.util.List<OptionEntry>> getOptionConditions() {
        return optionConditions;
    }

    /**
     * Returns the stored ArrayList itself, so changes by a caller change the group.
     */
    public java.util.ArrayList<String> getSizeConditions() {
        return sizeConditions;
    }

    public OptionSet getOptionLevels() {
        return optionLevels;
    }

    public boolean isQuantities() {
        return quantities;
    }

    public boolean isMultiselect() {
        return multiselect;
    }

    /**
     * Boolean.TRUE.equals treats null as false without unboxing, so an unset mandatory flag reads
     * as optional instead of throwing NullPointerException.
     */
    public boolean isMandatory() {
        return Boolean.TRUE.equals(mandatory);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedChildren(String selectedChildren) {
        this.selectedChildren = selectedChildren;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    public void setUpgradeAllowed(boolean upgradeAllowed) {
        this.upgradeAllowed = upgradeAllowed;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public String getDefaultAmount() {
        return defaultAmount;
    }

    public String getDefaultSelection() {
        return defaultSelection;
    }


    public String getKey() {
        return key;
    }




    public String getMode() {
        return mode;
    }

    public String getSpecificType() {
        return specificType;
    }

    public String getStep() {
        return step;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getValue() {
        return value;
    }

    public boolean hasSelection() {
        return selection;
    }

    public boolean hasSubOptions() {
        return subOptions;
    }

    public boolean hasUpgrade() {
        return upgrade;
    }

    public boolean isLimitReached() {
        return limitReached;
    }

    public boolean isPersisted() {
        return persisted;
    }

    public boolean isPickOne() {
        return pickOne;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public boolean isToggleable() {
        return toggleable;
    }

    public boolean isUserModified() {
        return userModified;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserModified(boolean userModified) {
        this.userModified = userModified;
    }

    public boolean isRoundStyle() {
        return roundStyle;
    }

    public boolean hasFreeSelection() {
        return freeSelection;
    }

    public String getFreeSelectionCount() {
        return freeSelectionCount;
    }
}
