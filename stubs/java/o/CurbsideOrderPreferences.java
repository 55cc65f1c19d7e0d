// Stand-in for the curbside SDK's order preferences (the SDK is not served; o.TokenManager reads none of its
// fields).
package o;

public final class CurbsideOrderPreferences {
}
