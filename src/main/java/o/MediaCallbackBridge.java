package o;

import android.os.Bundle;

/**
 * Registers result callbacks and sends events and requests by key.
 */
public interface MediaCallbackBridge {
    /**
     * Handle returned when a callback is registered.
     */
    interface ConnectionHandle {

    }
    
    /**
     * Receives a result code together with its data.
     */
    interface ResultCallback {
        /**
         * Receives one result: status holds the code and resultData holds the values that go with
         * it.
         */
        void onResult(int status, Bundle resultData);
    }
    
    /**
     * Registers a callback under the given key.
     */
    ConnectionHandle registerCallback(String resultKey, ResultCallback resultCallback);
    
    /**
     * Sends an event with its data.
     */
    void sendEvent(String result, String eventKey, Bundle eventData);

    /**
     * Sends a request with arbitrary data.
     */
    void sendRequest(String result, String resultReceiver, java.lang.Object data);
}
