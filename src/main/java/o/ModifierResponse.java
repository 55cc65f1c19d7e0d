package o;

import java.util.List;

import org.json.JSONObject;

/** The modifiers reply of a menu item; the menu screen asks only whether it offers combos. */
public class ModifierResponse {
    private List<JSONObject> combos;

    public List<JSONObject> getCombos() {
        return combos;
    }

    public void setCombos(List<JSONObject> combos) {
        this.combos = combos;
    }
}
