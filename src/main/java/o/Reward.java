/*
 * A loyalty reward that a parser fills through the setters and the reward lists read back through
 * the getters. Several getters are aliases that read the same field. getId and getRewardId read
 * id. getName and getUnit read name. getKey, getCode and getStringId read key. getQuantity and
 * getSymbol read quantityRedeemed. getStatus, isPreselected and isDefault read applied. The
 * selected and marked flags are separate from the parsed data and are written by the screens. The
 * class is Serializable, so every field type it holds must be serializable too.
 */
package o;

import java.io.Serializable;

/** A loyalty reward or offer as the rewards service gives it. */
public class Reward implements Serializable, LabeledRecord {
    /**
     * Read by both getId and getRewardId, so the two always agree.
     */
    private long id;
    private long amount;
    /**
     * Kept apart from amount: getValue returns this double, and getAmount returns the long.
     */
    private double amountValue;
    private long quantityApplied;
    /**
     * Held as text, not a number, and returned unchanged by both getQuantity and getSymbol.
     */
    private String quantityRedeemed;
    private String name;
    private String key;
    /**
     * The one parsed flag behind getStatus, isPreselected and isDefault; setSelected does not
     * change it.
     */
    private boolean applied;
    private boolean availableOffline;
    private boolean availableOnline;
    private String categories;
    private String description;
    private String expirationDate;
    private String externalReference;
    private String finePrint;
    private String imageUrl;
    private String items;
    private long membershipId;
    private double quantityAvailable;
    private long reference;
    private String type;
    private String validMinutes;
    private String vendorRefs;

    public void setId(long id) {
        this.id = id;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountValue(double amountValue) {
        this.amountValue = amountValue;
    }

    public void setQuantityApplied(long quantityApplied) {
        this.quantityApplied = quantityApplied;
    }

    public void setQuantityRedeemed(String quantityRedeemed) {
        this.quantityRedeemed = quantityRedeemed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public void setAvailableOffline(boolean availableOffline) {
        this.availableOffline = availableOffline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public void setFinePrint(String finePrint) {
        this.finePrint = finePrint;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setMembershipId(long membershipId) {
        this.membershipId = membershipId;
    }

    public void setQuantityAvailable(double quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public void setReference(long reference) {
        this.reference = reference;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidMinutes(String validMinutes) {
        this.validMinutes = validMinutes;
    }

    public void setVendorRefs(String vendorRefs) {
        this.vendorRefs = vendorRefs;
    }
    // What the reward lists read back; the selection flags are set by the screens, not parsed.
    private boolean selected;
    /**
     * Written by both setMarked and setHighlighted, which are interchangeable.
     */
    private boolean marked;

    public long getId() { return id; }
    public long getRewardId() { return id; }
    public long getAmount() { return amount; }
    public double getValue() { return amountValue; }
    public String getName() { return name; }
    /**
     * Returns name, the same value as getName.
     */
    public String getUnit() { return name; }
    public String getKey() { return key; }
    /**
     * getCode and getStringId both return key, so all three stay equal.
     */
    public String getCode() { return key; }
    public String getStringId() { return key; }
    public String getDetail() { return description; }
    public String getExpiryDate() { return expirationDate; }
    public String getQuantity() { return quantityRedeemed; }
    /**
     * Returns quantityRedeemed, the same text as getQuantity.
     */
    public String getSymbol() { return quantityRedeemed; }
    public long getMembershipId() { return membershipId; }
    public long getReference() { return reference; }
    public boolean getStatus() { return applied; }
    /**
     * isPreselected and isDefault report the parsed applied flag, not the screen-set selected
     * flag.
     */
    public boolean isPreselected() { return applied; }
    public boolean isDefault() { return applied; }
    public boolean isSelected() { return selected; }
    /**
     * setSelected, setChecked and setSelectedFlag all write the same selected field, and the last
     * call wins.
     */
    public void setSelected(boolean selected) { this.selected = selected; }
    public void setChecked(boolean checked) { selected = checked; }
    /**
     * Boolean.parseBoolean gives true only for "true" in any case, so "TRUE" sets true, while
     * "yes", "1" or null set false.
     */
    public void setSelectedFlag(String flag) { selected = Boolean.parseBoolean(flag); }
    public void setMarked(boolean marked) { this.marked = marked; }
    public void setHighlighted(boolean highlighted) { marked = highlighted; }
}
