package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices made so far while an item is being put together, which OrderAdapter checks a new
 * choice against: one entry per choice, tagged with the group it was made in, and the group now
 * being chosen in.
 */
public class SessionData {
    public static List<PlaylistState> entries = new ArrayList<>();
    public static long currentGroupId;
}
