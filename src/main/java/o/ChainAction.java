package o;

/** An action run on a client connection's controller on its looper thread. */
abstract class ChainAction {
    abstract void apply(HttpEngine$NetworkInterceptorChain chain);
}
