package o;

import java.io.Serializable;

/** A colour to choose from: its name, its hex value and whether it is the chosen one (ItemListAdapter4). */
public class ColorOption implements Serializable {
    private final String name;
    private final String hex;
    private boolean selected;

    public ColorOption(String name, String hex) {
        this.name = name;
        this.hex = hex;
    }

    /** The colour's name. */
    public String getName() {
        return name;
    }

    /** The colour as "#RRGGBB". */
    public String getHex() {
        return hex;
    }

    /** Whether this colour is the chosen one. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
