package o;

import java.util.ArrayList;
import java.util.List;

/** The holder of the measurement service that setTitleColor reads through: the service, then its store. */
final class setRequestedOrientation {
    final Service read;

    setRequestedOrientation(Service service) {
        this.read = service;
    }

    /** The service: it is started before its store is read. */
    static final class Service {
        private final Store store = new Store();
        boolean started;

        void ComponentActivity$3() {
            started = true;
        }

        Store RemoteActionCompatParcelizer() {
            return store;
        }
    }

    /** The service's store of properties, one row per app, key and value. */
    static final class Store {
        private final List<String[]> rows = new ArrayList<>();

        /** The rows of the app with that key, and with that value when one is given. */
        synchronized List<String[]> read(String app, String key, String value) {
            List<String[]> found = new ArrayList<>();
            for (String[] row : rows) {
                if (row[0].equals(app) && row[1].equals(key) && (value == null || value.equals(row[2]))) {
                    found.add(row);
                }
            }
            return found;
        }
    }
}
