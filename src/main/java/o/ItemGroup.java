/*
 * Titled list of ItemDetail entries. Title and subtitle start as "", but items starts null, so
 * getItems returns null until setItems has run.
 */
package o;

import java.util.List;

public class ItemGroup {
    private List<ItemDetail> items;
    private String title = "";
    private String subtitle = "";

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public List<ItemDetail> getItems() {
        return this.items;
    }

    public void setItems(List<ItemDetail> list) {
        this.items = list;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }
}
