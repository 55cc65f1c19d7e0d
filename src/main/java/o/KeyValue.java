/*
 * Serializable holder of a key, a value and an id. The id has a setter but no getter, so the shown
 * code never reads it back.
 */
package o;

import java.io.Serializable;

public class KeyValue implements Serializable {
    private String id;
    private String value;
    private String key;

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String val) {
        this.value = val;
    }

}
