/*
 * A Serializable record with plain accessors, each of which reads or writes one field directly
 * without validating or deriving anything. It mixes two groups of fields. One is a location-style
 * group: title, city, region, street, postcode, two long times and a list of reports. The other is
 * a menu-category group: name, image, type and nested children.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class RecordData implements Serializable {

    /**
     * For Java serialization to succeed, the runtime list and every ReportData in it must also be
     * serializable.
     */
    private List<ReportData> reports;
    private String label;
    private String title;
    private String city;
    private String region;
    private String street;
    private String postcode;
    private String note;
    private String subtitle;
    /**
     * Both longs default to 0 when never set, and only timestamp has a getter.
     */
    private long updatedAt;
    private long timestamp;
    private String category;
    /**
     * checked, active, label, street, postcode, category and updatedAt have setters but no getters
     * in this class.
     */
    private boolean checked;
    private boolean active;
    private String code;
    /**
     * count is a boxed Integer, so getCount returns null until setCount is called. Unboxing that
     * null into an int throws NullPointerException.
     */
    private Integer count;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public Integer getCount() {
        return this.count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setStreet(String street) {
        this.street = street;
    }


    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<ReportData> getReports() {
        return this.reports;
    }

    public void setReports(List<ReportData> reports) {
        this.reports = reports;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

  /** A menu category's name, image file, kind ("group" for a group of products) and subcategories (ItemParser, ItemListAdapter). */
  private String name;
  private String image;
  private String type;
  /**
   * Children are RecordData of the same class, so categories can nest as a tree. There is no
   * setter here, so this class leaves the list at null.
   */
  private List<RecordData> children;

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getImage() {
    return this.image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getType() {
    return this.type;
  }

  public List<RecordData> getChildren() {
    return this.children;
  }
}
