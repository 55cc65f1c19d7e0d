package o;

/** One condition of an option group: an option key and the value it must have, as "key:value". */
public class OptionEntry implements java.io.Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
