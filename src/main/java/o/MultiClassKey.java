/*
 * A key built from three classes with value equality, where equals and hashCode are kept
 * consistent so the key works in hash-based collections.
 */
package o;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
    private java.lang.Class<?> first;
    private java.lang.Class<?> second;
    private java.lang.Class<?> third;

    public MultiClassKey() {
    }

    /**
     * @param first first class
     * @param second second class
     */
    public MultiClassKey(java.lang.Class<?> first, java.lang.Class<?> second, java.lang.Class<?> third) {
        this.set(first, second, third);
    }

    public void set (java.lang.Class<?> first, java.lang.Class<?> second, java.lang.Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        // The text shows only first and second, so keys that differ only in third print alike.
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        // first and second are dereferenced directly, so both must be non-null; third may be null
        // and then matches only another null third.
        return first.equals(that.first)
                && second.equals(that.second)
                && Util.bothNullOrEqual(third, that.third);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination; a null third contributes 0.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }
}
