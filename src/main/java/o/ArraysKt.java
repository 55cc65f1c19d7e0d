/*
 * Public final class with no members of its own; everything it offers comes from
 * FinalComparableUtils.
 */
package o;

public final class ArraysKt extends FinalComparableUtils {
}
