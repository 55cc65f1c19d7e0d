package app;

/**
 * The values that ConfigValuesSupplier starts from: their flags' names are not in the first commit, so
 * each answers its type's default.
 */
public final class DefaultConfigValues implements ConfigValues {
    @Override
    public boolean getBoolean() {
        return false;
    }

    @Override
    public double getDouble() {
        return 0.0D;
    }

    @Override
    public long getLong() {
        return 0L;
    }

    @Override
    public long getOtherLong() {
        return 0L;
    }

    @Override
    public String getString() {
        return "";
    }
}
