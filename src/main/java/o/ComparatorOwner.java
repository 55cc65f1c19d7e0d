package o;

/**
 * The owner a ClassNameComparator is made for.
 */
class ComparatorOwner {
}
