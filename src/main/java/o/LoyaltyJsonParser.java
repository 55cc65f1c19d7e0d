package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a loyalty scheme from one entry of a "schemes" array: its "membership" object becomes the
 * scheme's announcement, holding the membership's "rewards".
 */
public class LoyaltyJsonParser {
    public static TimedEntry parse(JSONObject scheme) {
        TimedEntry entry = new TimedEntry();
        JSONObject membership = scheme.optJSONObject("membership");
        if (membership != null) {
            Announcement announcement = new Announcement();
            List<Reward> rewards = new ArrayList<>();
            JSONArray array = membership.optJSONArray("rewards");
            for (int i = 0; array != null && i < array.length(); i++) {
                rewards.add(RewardParser.parse(array.optJSONObject(i)));
            }
            announcement.setConfigs(rewards);
            entry.setAnnouncement(announcement);
        }
        return entry;
    }
}
