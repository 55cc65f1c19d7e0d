package o;

/**
 * Takes the interceptors added while a call runs.
 */
public interface InterceptorRegistry {
    void addInterceptor(ChainInterceptor interceptor);
}
