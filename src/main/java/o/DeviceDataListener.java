package o;

/** Receives the device data that goes with a card request. */
public interface DeviceDataListener {
    void onDeviceDataCollected(String deviceData);
}
