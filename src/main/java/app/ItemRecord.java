/*
 * Serializable record of item fields filled through setters; only value and label have getters.
 */
package app;

import java.io.Serializable;

public class ItemRecord implements Serializable{

   /**
    * The fixed serialVersionUID keeps serialized forms readable across class changes that keep
    * this value.
    */
   private static final long serialVersionUID = 3985582011676957611L;
    private String description;
    private String name;
    private String value;
    private String label;
    /**
     * timestamp is a primitive and defaults to 0, while visible and active are Boolean objects
     * that stay null until they are set.
     */
    private long timestamp;
    private String title;
    private String url;
    private Boolean visible;
    private Boolean active;


    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setActive(Boolean active) {
        this.active= active;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
