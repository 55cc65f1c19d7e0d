package o;

/** One observation of a series index: its flag bits, its first time and a sample time (null when not observed). */
final class FilterEvent {
    private final int index;
    Boolean known;
    Boolean value;
    Long firstTime;
    Long sampleTime;
    private final boolean reset;

    FilterEvent(int index, boolean reset) {
        this.index = index;
        this.reset = reset;
    }

    int getIndex() {
        return index;
    }

    /** Whether this sample starts the index's samples anew. */
    boolean isReset() {
        return reset;
    }
}
