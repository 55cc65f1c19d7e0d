/*
 * Serializable group of addresses together with its owner's id, email and names and some display
 * texts (title, header, footer, caption, note). Only the address list has a getter, so within this
 * class every other field is written through setters and never read back.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class AddressGroup implements Serializable {
    private String id;
    private String email;
    private String name;
    private String firstName;
    private String lastName;

    private String title;
    private String header;
    private String footer;
    private String caption;
    private String note;
    private List<AddressRecord> addresses;

    public void setHeader(String header) {
        this.header = header;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<AddressRecord> getAddresses() {
        return this.addresses;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getAddresses.
     */
    public void setAddresses(List<AddressRecord> list) {
        this.addresses = list;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
