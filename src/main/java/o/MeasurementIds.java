package o;

/** The ids a measurement is sent under: the app instance's id, and the advertising id with its tracking flag. */
public final class MeasurementIds {
    private String primaryId;
    private String secondaryId;
    private boolean trackingLimited;

    public String getPrimaryId() {
        return primaryId;
    }

    public void update(String primaryId) {
        this.primaryId = primaryId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public void update(boolean trackingLimited) {
        this.trackingLimited = trackingLimited;
    }
}
