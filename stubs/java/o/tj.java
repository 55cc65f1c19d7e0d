// Stand-in for the curbside SDK's order search criteria (the SDK is not served; o.TokenManager names it tj and reads
// none of its fields).
package o;

public final class tj {
}
