/*
 * Mutable holder for a ChangeListener, exposed both as a public field and through accessors, plus
 * an integer index.
 */
package o;

public class ListenerHolder {

    public ChangeListener getListener() {
        return listener;
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    public ChangeListener listener;

    public void setIndex(int index) {
        this.index = index;
    }

    private int index;
}
