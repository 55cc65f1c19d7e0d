package o;

/** A layout of a size of its own; FixedSizeLayout marks the fixed one. */
public interface SizedLayout {
}
