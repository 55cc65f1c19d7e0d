// Stand-in for the curbside SDK's two-value callback (the SDK is not served; o.TokenManager names it afs): called once
// with a result or an error.
package o;

public interface afs<P1, P2, R> {
    R read(P1 result, P2 error);
}
