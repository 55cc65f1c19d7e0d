package o;

/** Gives the id of this device, sent with each request as x-device-id. */
public interface DeviceIdProvider {
    String getDeviceId();
}
