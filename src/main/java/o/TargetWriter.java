/*
 * Contract for writing into a target of type T, which must be a WriteTarget.
 */
package o;

public interface TargetWriter<T extends WriteTarget> {
    void writeTo(T t);
}
