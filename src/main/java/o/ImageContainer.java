package o;

/**
 * The shared container that an ImageDispatcher exposes.
 */
public interface ImageContainer {
}
