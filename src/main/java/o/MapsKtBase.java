/*
 * Package-private step between MapsKt and MapsKtRoot, adding only a constructor.
 */
package o;

class MapsKtBase extends MapsKtRoot {
    public MapsKtBase() {
    }
}
