/*
 * Package-private link in the collections helper chain, adding nothing beyond CollectionsKt2.
 */
package o;

class CollectionsKtBase extends CollectionsKt2 {
    public CollectionsKtBase() {
    }
}
