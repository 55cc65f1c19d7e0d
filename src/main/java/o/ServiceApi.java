package o;

import android.os.IBinder;

/** The services that requests go to: each API's key and the connection to its service. */
final class ServiceApi {
    private ServiceApi() {
    }

    /** Names an API's service. */
    static final class ApiKey<O> {
    }

    /** The connection to a service: its binder while bound, else null. */
    static final class ConnectionInfo {
        private IBinder binder;

        IBinder getBinder() {
            return binder;
        }

        void setBinder(IBinder binder) {
            this.binder = binder;
        }
    }
}
