/*
 * Contract for any object that can report whether it is enabled.
 */
package o;

public interface  Enableable {

    boolean isEnabled();
}
