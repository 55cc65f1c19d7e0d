/*
 * Returns the same value, possibly null, on every get, and can be serialized. Two instances are
 * equal when their values are the same reference or are equal by equals.
 */
package o;

import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class ConstantSupplier<T> implements Supplier<T>, Serializable {
    @NullableDecl
    private final T value;

    ConstantSupplier(@NullableDecl T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public final boolean equals(@NullableDecl java.lang.Object other) {
        if (other instanceof ConstantSupplier) {
            ConstantSupplier that = (ConstantSupplier) other;
            return this.value == that.value || (this.value != null && this.value.equals(that.value));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of one element gives 31 plus the value's hash, or 31 for null, which
        // keeps it consistent with equals.
        return Arrays.hashCode(new java.lang.Object[]{this.value});
    }

    @Override
    public final String toString() {
        String valueString = String.valueOf(value);
        // 22 covers the 21 characters of "Suppliers.ofInstance(" plus the closing parenthesis.
        return new StringBuilder(String.valueOf(valueString).length() + 22)
                .append("Suppliers.ofInstance(").append(valueString).append(")").toString();
    }
}
