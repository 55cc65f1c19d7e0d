/*
 * Package-private subclass of CollectionsKtBase with an empty constructor and nothing else.
 */
package o;

class CollectionsKtImpl extends CollectionsKtBase {
    public CollectionsKtImpl() {
    }
}
