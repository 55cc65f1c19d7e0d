/*
 * Reports a fixed version string built into the class.
 */
package o;

public final class VersionInfo {
    public static String version() {
        return "4.0.7";
    }
}
