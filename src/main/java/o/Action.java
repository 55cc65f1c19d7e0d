/*
 * Contract for a single no-argument operation run only for its side effects.
 */
package o;

public interface Action {
    public void execute();
}
