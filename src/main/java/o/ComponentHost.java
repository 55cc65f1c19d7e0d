package o;

/** The measurement runtime that components are part of: it hands each component the parts it shares. */
interface ComponentHost extends UploadService {
    /** Checks the state of the runtime's components. */
    interface Coordinator {
        void validate();

        void verify();
    }

    ConfigComponent config();

    StorageComponent storage();

    LogComponent log();

    SchedulerComponent scheduler();

    MonitorComponent monitor();

    DataSource dataSource();

    IdentityComponent identity();

    Coordinator coordinator();

    void finish();
}
