package o;

import java.util.HashMap;

/**
 * What was chosen in a combo's groups, kept across rows and adapters (ExpandableMenuAdapter): per
 * group position the chosen child and the chosen option's name and price text; the last clicked
 * option position and arrow direction; and each item's note by item id.
 */
public final class MenuSelectionState {
    public static final HashMap<Integer, Integer> selectedChildren = new HashMap<>();
    public static final HashMap<Integer, String> selectedOptionNames = new HashMap<>();
    public static final HashMap<Integer, String> selectedOptionPrices = new HashMap<>();
    public static final HashMap<String, Integer> clickState = new HashMap<>();
    public static final HashMap<String, String> arrowState = new HashMap<>();
    public static final HashMap<String, String> notes = new HashMap<>();

    private MenuSelectionState() {
    }
}
