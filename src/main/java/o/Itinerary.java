package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of options of a selection: how its options are picked (dropdown, checkbox or group
 * quantity), its limits, and how many are picked so far.
 */
public class Itinerary implements Serializable {
    private String name;
    private String selectionType;
    private String maxCount;
    private String minQuantity;
    private String originalCount;
    private String maxChoices;
    private String minChoices;
    private int selectedCount;
    private List<OrderDetails2> options = new ArrayList<>();

    public Itinerary() {
    }

    /** Copies the group with copies of its options, so counts changed on the copy leave the source as it is. */
    public Itinerary(Itinerary source) {
        name = source.name;
        selectionType = source.selectionType;
        maxCount = source.maxCount;
        minQuantity = source.minQuantity;
        originalCount = source.originalCount;
        maxChoices = source.maxChoices;
        minChoices = source.minChoices;
        selectedCount = source.selectedCount;
        for (OrderDetails2 option : source.options) {
            options.add(new OrderDetails2(option));
        }
    }

    public String getName() {
        return name;
    }

    public String getSelectionType() {
        return selectionType;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public String getMinQuantity() {
        return minQuantity;
    }

    public String getOriginalCount() {
        return originalCount;
    }

    public String getMaxChoices() {
        return maxChoices;
    }

    public String getMinChoices() {
        return minChoices;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public List<OrderDetails2> getOptions() {
        return options;
    }
}
