/*
 * Two info categories, each carrying a fixed lowercase string key.
 */
package app;

public enum InfoType {
    USER("user"),
    EXTRA_INFORMATION("extra_information");
    
    public final String key;

    private InfoType(String key) {
        this.key = key;
    }
}
