package o;

/** Attached to a client connection's controller when it is made. */
public interface ChainListener {
    void attach(HttpEngine$NetworkInterceptorChain chain);
}
