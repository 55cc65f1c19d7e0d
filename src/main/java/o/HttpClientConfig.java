package o;

import android.content.Context;

/** The settings an HTTP client is made with: the context it runs in. */
public class HttpClientConfig {
    private final Context context;

    public HttpClientConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
