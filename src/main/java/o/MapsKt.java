/*
 * Public final class with no members; its methods come from MapsKtBase and MapsKtRoot.
 */
package o;

public final class MapsKt extends MapsKtBase {
}
