/*
 * Serializable holder for three optional strings, title, subtitle and note, read and written
 * through plain accessors without checks.
 */
package app;

import java.io.Serializable;

public class ItemInfo implements Serializable {
    /**
     * Each field stays null until its setter runs.
     */
    private String title;
    private String subtitle;
    private String note;



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setNote(String note) {
        this.note = note;
    }


    public String getNote() {
        return note;
    }




}
