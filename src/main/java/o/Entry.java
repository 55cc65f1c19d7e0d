/*
 * Holds a key given to the constructor, alongside a count that starts as "0" and a flag that
 * starts false.
 */
package o;

public class Entry {
    private String key;
    private String count = "0";
    private boolean enabled = false;
    public Entry() {
    }

    public Entry(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
