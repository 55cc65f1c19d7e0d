// Stand-in for the location SDK's settings (the SDK is not served), with the tracker's defaults:
// balanced accuracy, every 600 s or 200 m.
package core;

public class SdkSettings {
    final LocationSettings locationSettings = new LocationSettings();

    static final class LocationSettings {
        int getInterval() {
            return 600;
        }

        float getMinDistance() {
            return 200f;
        }

        TrackingMode getMode() {
            return TrackingMode.BALANCED;
        }
    }
}
