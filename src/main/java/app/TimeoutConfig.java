/*
 * Config entry that exposes its value as both a long and an int.
 */
package app;

public interface TimeoutConfig extends ConfigEntry {
    long getLongValue();

    int getIntValue();
}
