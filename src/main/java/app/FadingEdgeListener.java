/*
 * Callback interface whose single method receives an EdgeStrength value.
 */
package app;

public interface FadingEdgeListener {
    void onStrengthChanged(EdgeStrength strength);
}
