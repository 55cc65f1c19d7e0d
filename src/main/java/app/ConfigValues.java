package app;

/** The config values that ConfigValuesSupplier serves. */
public interface ConfigValues {
    boolean getBoolean();

    double getDouble();

    long getLong();

    long getOtherLong();

    String getString();
}
