package o;

import android.os.IInterface;

/**
 * Binder-capable interface with a single method that delivers a payload.
 */
public interface Callback extends IInterface {
   void deliver(CallbackPayload payload);
}
