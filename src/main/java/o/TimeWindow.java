package o;

import java.io.Serializable;

/**
 * active and enabled are boxed Booleans, so they can be null. Neither one has a getter here.
 */
public class TimeWindow implements Serializable {


    /**
     * startMillis and endMillis default to 0. Nothing checks that the end comes after the start.
     */
    private long startMillis;
    /**
     * The labels are stored separately from the millis values and are not kept in step with them.
     */
    private String startLabel;
    private long endMillis;
    private String endLabel;
    private Boolean active;
    private Boolean enabled;

    /**
     * @return The startMillis
     */
    public long getStartMillis() {
        return startMillis;
    }

    /**
     * @param startMillis The startMillis
     */
    public void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    /**
     * @return The startLabel
     */
    public String getStartLabel() {
        return startLabel;
    }

    /**
     * @param startLabel The startLabel
     */
    public void setStartLabel(String startLabel) {
        this.startLabel = startLabel;
    }

    /**
     * @return The endMillis
     */
    public long getEndMillis() {
        return endMillis;
    }

    /**
     * @param endMillis The endMillis
     */
    public void setEndMillis(long endMillis) {
        this.endMillis = endMillis;
    }

    /**
     * @return The endLabel
     */
    public String getEndLabel() {
        return endLabel;
    }

    /**
     * @param endLabel The endLabel
     */
    public void setEndLabel(String endLabel) {
        this.endLabel = endLabel;
    }

    /**
     * @param enabled to set
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

}
