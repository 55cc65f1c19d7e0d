package o;

import java.io.Serializable;
import java.util.List;

/**
 * One level of a store's menu: its id, name, image and type ("group", "category" or another), and
 * the levels below it.
 */
public class MenuHierarchy implements Serializable {
    private String id;
    private String name;
    private String image;
    private String type;
    private List<MenuHierarchy> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public List getChildren() {
        return children;
    }
}
