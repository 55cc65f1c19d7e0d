/*
 * Contract for objects that accept a result callback and report whether they are active.
 */
package o;

import android.os.Bundle;

public interface ResultReceiverHolder {

    interface Receiver {
        void onResult(int resultCode, Bundle resultData);
    }

    void setReceiver(Receiver resultReceiver);

    boolean isActive();

}
