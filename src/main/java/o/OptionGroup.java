/*
 * Serializable group of RecordData entries with a label, title, count, enabled flag, id, name and
 * image path. Only label and records have getters. The package-private fields can still be read
 * directly within package o, while id, name and imagePath are private and can only be set.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class OptionGroup implements Serializable {
    String label;
    boolean enabled;
    List<RecordData> records;
    String title;
    int count;

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<RecordData> getRecords() {
        return this.records;
    }

    public void setRecords(List<RecordData> records) {
        this.records = records;
    }

    /**
     * Typed as Object, so the id is not restricted to any one type.
     */
    private java.lang.Object id;
    private String name;
    private String imagePath;

    public void setId(java.lang.Object id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
