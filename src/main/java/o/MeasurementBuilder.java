package o;

/**
 * Builds measurements from a prototype: each new measurement starts as a copy of it and is filled
 * in by the subclass before it is handed out.
 */
public abstract class MeasurementBuilder<T extends MeasurementBuilder<T>> {
    protected final Measurement prototype;
    private final java.lang.Object owner;
    private final java.lang.Object config;

    protected MeasurementBuilder(java.lang.Object owner, java.lang.Object config) {
        this.owner = owner;
        this.config = config;
        this.prototype = new Measurement();
    }

    public abstract Measurement createMeasurement();

    /** Fills in what the subclass adds to each measurement. */
    protected abstract void fill(Measurement measurement);

    protected final void prepare(Measurement measurement) {
        fill(measurement);
    }
}
