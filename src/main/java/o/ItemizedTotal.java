/*
 * Holds one itemized total of a check as three strings, each filled through its own setter and
 * null until set.
 */
package o;

/** One itemized total of a check. */
public class ItemizedTotal {
    private String id;
    private String itemizerType;
    private String total;

    public void setId(String id) {
        this.id = id;
    }

    public void setItemizerType(String itemizerType) {
        this.itemizerType = itemizerType;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
