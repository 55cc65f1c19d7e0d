package app;

/** The strength of a fading edge, as a FadingEdgeListener receives it; nothing reads its content. */
public final class EdgeStrength {
}
