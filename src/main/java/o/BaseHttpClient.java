package o;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** The base of the SDK's HTTP clients: the settings it was made with, and how a subclass opens its connections. */
public abstract class BaseHttpClient {
    private final HttpClientConfig config;

    protected BaseHttpClient(HttpClientConfig config) {
        this.config = config;
    }

    /** Fails when the client was made without a context. */
    protected final void ensureInitialized() {
        if (config == null || config.getContext() == null) {
            throw new IllegalStateException("HTTP client used before it was initialized");
        }
    }

    protected final Context getContext() {
        return config.getContext();
    }

    protected abstract HttpURLConnection openConnection(URL url) throws IOException;

    protected abstract boolean isCachingEnabled();
}
