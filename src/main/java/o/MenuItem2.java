/*
 * Holds one menu category built up through setters on top of RecordData; its only getter,
 * getItems, returns the groups list that setGroups stored.
 */
package o;

import java.util.List;

/** A menu category with its groups of items in one of three layouts (ItemParser). */
public class MenuItem2 extends RecordData {
    private String id;
    private String description;
    private String abbreviation;
    private boolean active;
    private boolean availableOnline;
    private String alias;
    /**
     * Boxed Integer, so it stays null when never set, unlike the int sequence in MenuItem3.
     */
    private Integer sequence;
    private String source;
    private List<MenuItem3> groups;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores a numeric id as its decimal text, so both overloads leave id a String; for example
     * 42L is stored as "42".
     */
    public void setId(long id) {
        this.id = String.valueOf(id);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** The groups' items, which MenuParser2.flatten joins. */
    public List<MenuItem3> getItems() {
        // Returns the stored list itself, not a copy, and null if setGroups was never called.
        return groups;
    }

    public void setGroups(List<MenuItem3> groups) {
        this.groups = groups;
    }
}
