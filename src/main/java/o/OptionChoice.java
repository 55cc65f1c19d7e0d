package o;

import java.io.Serializable;

/** One choice of a single-choice list, which keeps whether it is selected (OptionAdapter). */
public class OptionChoice implements Serializable {
    private final String label;
    private boolean selected;

    public OptionChoice(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
