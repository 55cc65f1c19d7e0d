/*
 * Package-private link giving SetsKt the builders of SetBuildersKt.
 */
package o;

class SetsKtBase extends SetBuildersKt {
    public SetsKtBase() {
    }
}
