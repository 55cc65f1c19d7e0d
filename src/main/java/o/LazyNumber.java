/*
 * Number that keeps its original decimal text and parses it only when a value is requested.
 * Equality and hashing use the text, so "1.0" and "1" are unequal.
 */
package o;

import java.math.BigDecimal;

public final class LazyNumber extends Number {

    private final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        // Tries int, then long cast to int, then BigDecimal. For example, "3000000000" fails as an
        // int, parses as a long and is narrowed to -1294967296, while "1.5" reaches BigDecimal and
        // gives 1.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException nfe) {
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return java.lang.Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return java.lang.Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * During Java serialization this object is replaced by a BigDecimal of the same text, so the
     * deserialized copy is a BigDecimal, not a LazyNumber.
     */
    private java.lang.Object writeReplace() {
        return new BigDecimal(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyNumber) {
            LazyNumber other = (LazyNumber) obj;
            return value == other.value || value.equals(other.value);
        }
        return false;
    }
}
