package o;

/**
 * One interceptor added to an InterceptorChain while its call runs.
 */
public interface ChainInterceptor {
}
