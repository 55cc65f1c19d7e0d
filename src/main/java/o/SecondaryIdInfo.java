package o;

/** The advertising id and whether its user limited ad tracking. */
public final class SecondaryIdInfo {
    private final String value;
    private final boolean detail;

    public SecondaryIdInfo(String value, boolean detail) {
        this.value = value;
        this.detail = detail;
    }

    public String getValue() {
        return value;
    }

    public boolean getDetail() {
        return detail;
    }
}
