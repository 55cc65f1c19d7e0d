package o;

/** The root of the collection helpers' class chain. */
public class CollectionsKtRoot {
}
