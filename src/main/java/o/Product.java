/*
 * Serializable menu item label filled through setters; only its name can be read back, while code
 * and images are write-only.
 */
package o;

/** A menu item label: its code, name and images. */
public class Product implements java.io.Serializable {
    private String code;
    private String name;
    private java.util.List<PluginDescriptor> images;

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImages(java.util.List<PluginDescriptor> images) {
        this.images = images;
    }
}
