/*
 * Hands out one shared ConsoleLogger for every class passed in, so all callers get the same
 * instance and the same debug flag.
 */
package o;

final class ConsoleLoggerFactory extends brv {
    private static final Logger2 LOGGER = new ConsoleLogger();

    ConsoleLoggerFactory() {
    }

    @Override
    public Logger2 RemoteActionCompatParcelizer(Class<?> clazz) {
        return LOGGER;
    }
}
