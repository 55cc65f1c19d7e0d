package o;

import org.json.JSONObject;

public class AvailabilityParser {

    /**
     * A missing availability object gives null. The keys of the object are not read: an item
     * that comes with an availability object counts as available.
     */
    public static Schedule parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        Schedule schedule = new Schedule();
        schedule.setEnabled(true);
        return schedule;
    }
}
