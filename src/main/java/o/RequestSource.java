package o;

/** The client flags that FeatureGate reads: the built-in flag values. */
final class RequestSource extends FeatureFlagsImpl {
}
