package o;

import android.os.Bundle;

/** Callbacks that a result arrives through. */
public interface ResultCallbacks {
    interface ReceiverCallback {
        void onResult(Bundle bundle);

        void onResult(int activity);
    }
}
