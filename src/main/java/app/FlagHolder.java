/*
 * Mutable holder for one boolean flag, which is false until set.
 */
package app;

public final class FlagHolder {
   public boolean enabled;
}
