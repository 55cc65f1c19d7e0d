/*
 * Keeps one shared Strategy, a DefaultStrategy from class load on, returned by getInstance.
 */
package o;

public final class DataFrameHolder {
    private static final Strategy DEFAULT = new DefaultStrategy();
    private static volatile Strategy instance = DEFAULT;

    public static Strategy getInstance() {
        return instance;
    }
}
