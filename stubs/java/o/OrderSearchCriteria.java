// Stand-in for the curbside SDK's order search criteria (the SDK is not served; o.TokenManager reads none of its
// fields).
package o;

public final class OrderSearchCriteria {
}
