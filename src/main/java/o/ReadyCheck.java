/*
 * A single-method check that reports whether something is ready.
 */
package o;

public interface ReadyCheck {
    boolean isReady();
}
