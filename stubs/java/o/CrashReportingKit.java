// Stand-in for a kit of the debug-build reporting library (not served): keeps the key it was built with.
package o;

public class CrashReportingKit {
    private final String key;

    public CrashReportingKit(String key) {
        this.key = key;
    }
}
