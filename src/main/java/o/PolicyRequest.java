/*
 * Two yes-or-no queries, which FeatureRegistry reads from its memoized instance.
 */
package o;

public interface PolicyRequest {
    boolean isPrimary();

    boolean isSecondary();
}
