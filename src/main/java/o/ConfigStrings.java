/*
 * Plain mutable holder for string settings, filled through setters. It has no @SerializedName
 * annotations, so Gson would match JSON keys to the field names exactly as written.
 */
package o;

public class ConfigStrings {

    /**
     * Name, value, status and message have both getters and setters. Key, title and label can only
     * be set and are never read back.
     */
    private String name;
    private String key;
    private String title;
    private String value;
    private String label;
    private String status;
    private String message;

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
