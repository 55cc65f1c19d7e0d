/*
 * Copies one attachment JSON object into a new PluginDescriptor, reading every field through
 * JsonUtils.
 */
package o;

import org.json.JSONObject;

public class AttachmentParser {

    public static PluginDescriptor parse(JSONObject object) {
        PluginDescriptor pluginDescriptor = new PluginDescriptor();

        // Only url and description get "" in place of a null lookup; filename and groupname below
        // may be set to null.
        pluginDescriptor.setUrl(JsonUtils.getString(object,"url") != null ? JsonUtils.getString(object,"url") : "");
        pluginDescriptor.setDescription(JsonUtils.getString(object,"description") != null ? JsonUtils.getString(object,"description") : "");
        pluginDescriptor.setDefault(JsonUtils.getBoolean(object,"isdefault"));
        pluginDescriptor.setFilename(JsonUtils.getString(object,"filename"));
        pluginDescriptor.setGroupName(JsonUtils.getString(object,"groupname"));


        return pluginDescriptor;
    }
}
