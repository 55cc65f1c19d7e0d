package o;

import android.os.Bundle;

/** A client that results are sent on to. */
public interface ResultClient {
    interface ResultSink {
        void send(Bundle bundle);

        void send(int activity);
    }
}
