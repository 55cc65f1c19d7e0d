/*
 * Wraps the required network type in a nested holder built once in the constructor.
 */
package o;

import app.NetworkType;

/** A request with the network that it needs. */
public class ImageRequest {
    final NetworkInfo networkInfo;

    public ImageRequest(NetworkType type) {
        this.networkInfo = new NetworkInfo(type);
    }

    /**
     * getType returns the type exactly as it was passed, null included.
     */
    static final class NetworkInfo {
        private final NetworkType type;

        NetworkInfo(NetworkType type) {
            this.type = type;
        }

        NetworkType getType() {
            return type;
        }
    }
}
