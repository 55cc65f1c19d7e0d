/*
 * Records one chosen combo option: its group and child positions, selection type, name, item id
 * and free-text note. The setters fill it in field by field, and only the group position, item id
 * and note can be read back.
 */
package o;

/** An option chosen for one combo group, with the note the user wrote for it. */
public class ComboSelection {
    private long groupPosition;
    private long childPosition;
    private String selectionType;
    private String name;
    private int itemId;
    /**
     * Null until setNote is called.
     */
    private String note;

    public long getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(long groupPosition) {
        this.groupPosition = groupPosition;
    }

    public void setChildPosition(long childPosition) {
        this.childPosition = childPosition;
    }

    public void setSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
