// Stand-in for the location SDK's debug switch (the SDK is not served): MainApplication turns verbose
// logging on in debug builds. Part 6 owns this name and adds the members LocationTracker calls.
package o;

public class asc {
    private static volatile boolean debug;

    public static void write(boolean enabled) {
        debug = enabled;
    }
}
