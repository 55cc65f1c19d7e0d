package o;

import java.io.Serializable;

/** A combo in a basket or an order: its id, the combo item it was built from, and its name. */
public class Combo implements Serializable {
    private String id;
    private String comboItemId;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
