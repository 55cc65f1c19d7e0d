/*
 * Immutable holder for one configuration entry's ten public fields, all set once in the
 * constructor. The constructor's parameter order differs from the field declaration order, so
 * callers must follow the parameter list.
 */
package o;

public class ConfigEntry {
    public final String code;
    public final String extra;
    public final String iconUrl;
    public final String id;
    public final String label;
    public final int sortOrder;
    public final String subtitle;
    public final String title;
    public final String type;
    public final String url;

    public ConfigEntry(String id, String title, String url, String iconUrl, String type, String code, String label, int sortOrder, String subtitle, String extra) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.iconUrl = iconUrl;
        this.type = type;
        this.code = code;
        this.label = label;
        this.sortOrder = sortOrder;
        this.subtitle = subtitle;
        this.extra = extra;
    }
}
