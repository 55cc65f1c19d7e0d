/*
 * Declares an empty interface that NestedFragment's inner Callbacks class implements.
 */
package app;

public interface NestedFragmentCallbacks {
}
