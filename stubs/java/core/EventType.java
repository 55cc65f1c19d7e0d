// Stand-in for the location SDK's event types (the SDK is not served).
package core;

enum EventType {
    VLTypeGeoFenceEnter;

    final String code = name();
}
