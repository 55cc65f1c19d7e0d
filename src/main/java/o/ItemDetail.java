/*
 * Plain record of a name, an int id, a price, a size and a note. The string fields start as "", so
 * their getters return empty text rather than null until a setter stores null. Price and size are
 * kept as text and are not parsed here.
 */
package o;

public class ItemDetail {

    private String name = "";
    /**
     * Defaults to 0 until setId runs.
     */
    private int id;
    private String price = "";
    private String size = "";
    private String note = "";

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int i) {
        this.id = i;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String str) {
        this.size = str;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String str) {
        this.note = str;
    }

}
