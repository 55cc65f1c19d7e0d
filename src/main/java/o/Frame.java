package o;

/**
 * A frame that a FrameListener is attached to.
 */
public interface Frame {
    interface Option {
    }
}
