/*
 * Handler with the three standard constructors whose dispatchMessage is final and only delegates
 * to Handler, so subclasses customize messages through handleMessage or a callback, not dispatch.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class Huffman$Node extends Handler {

    public Huffman$Node() {
        super();
    }

    public Huffman$Node(Looper looper) {
        super(looper);
    }

    public Huffman$Node(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }
}
