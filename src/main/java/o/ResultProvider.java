/*
 * Single-method source of a Google Play services Task with an untyped result.
 */
package o;

public interface ResultProvider {
    com.google.android.gms.tasks.Task<java.lang.Object> provide();
}
