/*
 * Chooses a settings parser by the settings_version field and runs it with the store.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsReader {
    private final SettingsStore store;

    SettingsReader(SettingsStore settings) {
        this.store = settings;
    }

    public ParsedSettings parse(JSONObject object)
            throws JSONException {
        return parserFor(object.getInt("settings_version")).parse(this.store, object);
    }

    private static SettingsParser parserFor(int version) {
        // Only version 3 gets SettingsParserV3; every other number falls back to SettingsParserV1.
        if (version != 3) {
            return new SettingsParserV1();
        } else {
            return new SettingsParserV3();
        }
    }
}
