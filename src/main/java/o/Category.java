/*
 * A Serializable menu category, so it can travel as an intent extra. Only the name can be read
 * back; the id, type and image have setters alone.
 */
package o;

import java.io.Serializable;

/** A menu category: its id, name, type and image. */
public class Category implements Serializable {
    private String id;
    private String name;
    private String categoryType;
    private String image;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
