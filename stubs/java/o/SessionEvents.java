// Stand-in for the curbside SDK's session events (the SDK is not served): observers of sessionChanged() are told
// when the signed-in customer changes.
package o;

import androidx.lifecycle.MutableLiveData;

public final class SessionEvents extends MutableLiveData<Object> {
    private static final SessionEvents SESSION_CHANGED = new SessionEvents();

    public static SessionEvents sessionChanged() {
        return SESSION_CHANGED;
    }

    public void post(Object value) {
        postValue(value);
    }
}
