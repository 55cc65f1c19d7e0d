/*
 * Holds one vendor record that its setters fill. Its getters read back only the id, name, vendor
 * id and vendor name, under names that differ from the fields.
 */
package o;

/** A vendor record: its id, name, vendor id and name, and whether it is disabled or online. */
public class AccessPolicy {
    private Long id;
    private String name;
    private Long vendorId;
    private String vendorName;
    private Boolean disabled;
    private Boolean online;

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    /**
     * Returns the record's own id field.
     */
    public Long getFavoriteId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getVendor() {
        return vendorId;
    }

    /**
     * Returns the vendor's name; there is no separate description field.
     */
    public String getDescription() {
        return vendorName;
    }
}
