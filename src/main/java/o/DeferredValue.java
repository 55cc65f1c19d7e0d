/*
 * Defers a lookup on an AppConfiguration by keeping the configuration and a Timestamp. Each get
 * call passes both to AppConfiguration.access$2700 and returns its result.
 */
package o;

final class DeferredValue implements ValueProvider {
    private final AppConfiguration configuration;
    private final Timestamp millis;

    private DeferredValue(AppConfiguration configuration, Timestamp millis) {
        this.configuration = configuration;
        this.millis = millis;
    }

    public static ValueProvider create(AppConfiguration configuration, Timestamp millis) {
        return new DeferredValue(configuration, millis);
    }

    @Override
    public java.lang.Object get() {
        return AppConfiguration.access$2700(this.configuration, this.millis);
    }
}
