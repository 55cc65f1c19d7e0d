/*
 * Serializable record bean with setters for every field but getters only for title, description,
 * labels and sections; the other values can be set here but not read back.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class RecordDetails implements Serializable
{
    /**
     * Fixed stream version; changing it makes previously serialized records fail to deserialize.
     */
    private final static long serialVersionUID = 5010614130218016710L;
    private String id;
    private String name;
    private String title;
    private String code;
    private String description;
    private String subtitle;
    /**
     * Boxed, so unset flags stay null rather than false.
     */
    private Boolean active;
    private Boolean verified;
    /**
     * Primitive, so it reads as 0 when never set.
     */
    private long timestamp;
    private List<TintEntry> details;
    private String status;
    private List<LabelItem> labels;
    private List<SectionItem> sections;

    public void setId(String id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setCode(String code) { this.code = code; }

    public void setDescription(String description) { this.description = description; }

    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    public void setActive(Boolean active) { this.active = active; }

    public void setVerified(Boolean verified) { this.verified = verified; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in the
     * record.
     */
    public void setDetails(List<TintEntry> details) { this.details = details; }

    public void setStatus(String status) { this.status = status; }

    public void setLabels(List<LabelItem> labels) { this.labels = labels; }

    public void setSections(List<SectionItem> sections) { this.sections = sections; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public List<LabelItem> getLabels() { return labels; }

    public List<SectionItem> getSections() { return sections; }
}
