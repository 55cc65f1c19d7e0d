package o;

/** What a measurement builder reads: its owner and settings, the app's and device's data, and the ids. */
public interface TrackingContext {
    java.lang.Object getOwner();

    java.lang.Object getConfig();

    AppDataSource getAppDataSource();

    DeviceDataSource getDeviceDataSource();

    IdProvider getIdProvider();

    SecondaryIdInfo getSecondaryIdInfo();

    /** Makes the app's data piece of a measurement. */
    interface AppDataSource {
        java.lang.Object create();
    }

    /** Collects the device's data piece of a measurement. */
    interface DeviceDataSource {
        java.lang.Object collect();
    }

    /** The app instance's id. */
    interface IdProvider {
        String getId();
    }
}
