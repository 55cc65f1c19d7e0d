/*
 * Public final class with no members; set builders reach callers through SetsKtBase.
 */
package o;

public final class SetsKt extends SetsKtBase {
}
