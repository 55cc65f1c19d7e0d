// Stand-in for the location SDK's activity sample (the SDK is not served).
package core;

public class ActivitySample {
    final String type;
    final int confidence;

    ActivitySample(String type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }
}
