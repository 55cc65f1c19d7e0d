// Stand-in for the curbside SDK's two-value callback (the SDK is not served): called once with a result or an
// error.
package o;

public interface CurbsideCallback<P1, P2, R> {
    R invoke(P1 result, P2 error);
}
