// Stand-in for the location SDK's tracking modes (the SDK is not served).
package core;

public enum TrackingMode {
    OFF, BALANCED, CONTINUOUS
}
