package o;

import java.io.Serializable;
import java.util.List;

/** An entry of a menu listing, placed by its sequence number. */
public class ExpenseItem implements Serializable {
    private int sequence;
    private String name;
    private String kind;
    private List<ExpenseItem> children;

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** "item" for a menu entry, "parent" for an entry grouping children (ItemParser2). */
    public void setKind(String kind) {
        this.kind = kind;
    }

    public List<ExpenseItem> getChildren() {
        return children;
    }

    public void setChildren(List<ExpenseItem> children) {
        this.children = children;
    }
}
