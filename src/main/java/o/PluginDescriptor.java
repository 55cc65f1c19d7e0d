/*
 * A Serializable bean for one image attachment; its url, filename and group name can be read back,
 * while the description and default flag can only be set.
 */
package o;

/** An image attachment: url, description, default flag, file name and the group it belongs to. */
public class PluginDescriptor implements java.io.Serializable {
    private String url;
    private String description;
    /**
     * Boxed Boolean, so an unset default flag is null rather than false.
     */
    private Boolean isDefault;
    private String filename;
    private String groupName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
