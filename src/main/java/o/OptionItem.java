package o;

/** An option group of a menu item: its entries, limits and rules. */
public class OptionItem {
    private java.util.List<java.util.List<OptionEntry>> optionConditions;
    private OptionSet optionLevels;
    private String choiceQuantityIncrement;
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
}
