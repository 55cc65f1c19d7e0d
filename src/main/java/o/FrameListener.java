/*
 * Contract for attaching Frame objects, looking one up by Frame.Option, and detaching them.
 */
package o;

public interface FrameListener {
    void attach(Frame frame);

    Frame getFrame(Frame.Option option);

    void detach(Frame frame);
}
