/*
 * Five yes-or-no queries that an implementing class answers.
 */
package o;

public interface PolicyResponse {
    boolean isActive();

    boolean isAllowed();

    boolean isPrimary();

    boolean isRetryable();

    boolean isSecondary();
}
