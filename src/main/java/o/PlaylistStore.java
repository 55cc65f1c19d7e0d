package o;

import java.util.ArrayList;
import java.util.List;

/** The combo choices made so far, shared by the combo screens. */
public class PlaylistStore {
    public static String optionType;
    public static List<ComboSelection> selectedOptions = new ArrayList<>();
    public static boolean closeRequested;
}
