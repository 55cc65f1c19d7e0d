package app;

import android.os.Bundle;

import java.io.IOException;

/**
 * The instance-id client's reading of a registration answer (BundleResultMapper hands it the answer's
 * bundle): the registration id, or the unregistered id, or the service's error as an IOException.
 */
class BundleClient {
    java.lang.Object handleBundle(Bundle bundle) throws IOException {
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String id = bundle.getString("registration_id");
        if (id != null) {
            return id;
        }
        id = bundle.getString("unregistered");
        if (id != null) {
            return id;
        }
        String error = bundle.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        throw new IOException(error != null ? error : "SERVICE_NOT_AVAILABLE");
    }
}
