/*
 * Callback interface through which events, state changes, messages and results are reported to a
 * listener.
 */
package o;

import android.os.Bundle;

public interface ResultListener<T> {

    
    void onEvent(ResultEvent paramRunnable);

    
    void onStateChanged(boolean paramContext);

    
    void onMessage(String bundle, String data, Bundle message);

    void onResult(String bundle, String data, java.lang.Object message);

}
