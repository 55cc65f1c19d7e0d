/*
 * Serializable bean with two groups of fields, each field behind a plain getter and setter. The
 * first group is title, subtitle, note, code, to, from and timestamp. The second group, declared
 * after those accessors, is id, building, city, phone number, special instructions, street address
 * and zip code. No accessor checks, converts or derives anything, so a value read back is the one
 * last set, or null, or 0 for the long fields.
 */
package o;

import java.io.Serializable;

public class Notice implements Serializable {

    private String subtitle;
    private String note;
    private String title;
    private String code;
    private String to;
    private String from;
    /**
     * Stored exactly as given with no unit conversion, and it reads as 0 until set.
     */
    private long timestamp;

    /**
     * 
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return The from
     */
    public String getFrom() {
        return from;
    }

    /**
     * 
     * @param from
     *     The from
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 
     * @return The timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 
     * @param timestamp
     *     The timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 
     * @return The to
     */
    public String getTo() {
        return to;
    }

    /**
     * 
     * @param to
     *     The to
     */
    public void setTo(String to) {
        this.to = to;
    }

    /**
     * 
     * @return The subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * 
     * @param subtitle
     *     The subtitle
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * 
     * @return The note
     */
    public String getNote() {
        return note;
    }

    /**
     * 
     * @param note
     *     The note
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Fields declared below methods are ordinary instance fields. Their position changes neither
     * initialization nor default serialization, which covers every non-static, non-transient
     * field.
     */
    private long id;
    private String building;
    private String city;
    /**
     * Phone number and zip code are strings, so leading zeros, spaces and punctuation are kept
     * exactly as set.
     */
    private String phoneNumber;
    private String specialInstructions;
    private String streetAddress;
    private String zipCode;

    /**
     * An unset id reads as 0, so callers can't tell a missing id from one set to 0.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
