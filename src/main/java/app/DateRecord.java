/*
 * Serializable record holding title, message, code, name, visibility and enabled flags, creation
 * and update times, a note and a SelectedDateBar, exposed through plain setters and getters with
 * no validation.
 */
package app;

import java.io.Serializable;

public class DateRecord implements Serializable {
    /**
     * Fixed so instances stored earlier can still be deserialized; changing it makes those fail to
     * load.
     */
    private static final long serialVersionUID = 3590314245343153519L;
    private String title;
    private String message;
    private String code;
    private String name;
    /**
     * Boxed types let each flag and time stay null when never set.
     */
    private Boolean visible;
    private Boolean enabled;
    private Long updatedAt;
    private Long createdAt;
    private String note;
    /**
     * Serializing the record throws NotSerializableException unless this value is null or
     * serializable.
     */
    private SelectedDateBar dateBar;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setDateBar(SelectedDateBar dateBar) {
        this.dateBar = dateBar;
    }

    public SelectedDateBar getDateBar() {
        return dateBar;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it directly gets a NullPointerException
     * when enabled was never set.
     */
    public Boolean isEnabled() {
        return enabled;
    }
}
