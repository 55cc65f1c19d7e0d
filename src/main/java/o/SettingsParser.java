/*
 * Turns a settings JSON object into ParsedSettings using a store.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

interface SettingsParser {
    ParsedSettings parse(SettingsStore settingsStore, JSONObject jSONObject)
            throws JSONException;
}
