package o;

import java.io.Serializable;

/** One choice made while an item is being put together: the group it belongs to and its name. */
public class PlaylistState implements Serializable {
    private final long groupId;
    private final String name;

    public PlaylistState(long groupId, String name) {
        this.groupId = groupId;
        this.name = name;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }
}
