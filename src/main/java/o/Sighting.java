package o;

/** One sighting of a beacon: its kind and major, when and how far it was seen, and its source. */
public class Sighting {
    private String kind;
    private int major = -1;
    private boolean isNew;
    private long lastSeen;
    private double distance;
    private String source;

    public String getKind() {
        return kind;
    }

    public int getMajor() {
        return major;
    }

    public boolean isNew() {
        return isNew;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
