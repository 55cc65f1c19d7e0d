/*
 * Holds one shared set of components, a response factory, cache header parser, content store and
 * status code handler, created together on the first getInstance call and handed out through
 * getters.
 */
package o;

import android.content.Context;

public class HttpStack {

    private HttpResponse responseFactory;
    private CacheHeaderParser cacheHeaderParser;
    private ContentStore contentStore;
    private StatusCodeHandler statusCodeHandler;

    private static HttpStack instance;

    // Instance getter
    public static HttpStack getInstance(Context context, ClientOptions options) {
        // Creation runs under the class lock so concurrent first calls build only one instance;
        // later calls ignore their context and options and return the first instance.
        synchronized (HttpStack.class) {
            if (instance == null)
                instance = new HttpStack(context, options);
            return instance;
        }
    }

    // Constructor
    private HttpStack(Context context, ClientOptions options) {
        // The components receive the application context, not the caller's.
        context = context.getApplicationContext();

        responseFactory = new HttpResponse(context, options);
        cacheHeaderParser = new CacheHeaderParser(context, options);
        contentStore = new ContentStore(context, options);
        statusCodeHandler = new StatusCodeHandler(context, options);
    }

    // Getters for main classes
    public HttpResponse getResponseFactory() {
        return responseFactory;
    }

    public CacheHeaderParser getCacheHeaderParser() {
        return cacheHeaderParser;
    }

    public ContentStore getContentStore() {
        return contentStore;
    }

    public StatusCodeHandler getStatusCodeHandler() {
        return statusCodeHandler;
    }
}
