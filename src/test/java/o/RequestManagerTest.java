/*
 * Builds a RequestManager over one ApiKey mapped to a new ConnectionInfo, adds a stub request
 * under that key and checks that clearAll both releases the request and empties pendingRequests.
 */
package o;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tracker of pending Play services requests, cleared when the connection goes. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    @Test
    public void clearAllReleasesARequestWhoseServiceHasNoBinder() {
        ServiceApi.ApiKey<Object> key = new ServiceApi.ApiKey<>();
        RequestManager manager = new RequestManager(Collections.singletonMap(key, new ServiceApi.ConnectionInfo()));
        PendingCall call = new PendingCall(key);
        manager.add(call);

        // The request must be released and dropped from pendingRequests by this single call.
        manager.clearAll();

        assertTrue(call.released);
        assertTrue(manager.pendingRequests.isEmpty());
    }

    /**
     * Stub that satisfies both interfaces RequestManager works with: getKey ties it to the
     * registered ApiKey, release records the call in released, and every other member returns a
     * fixed value or does nothing.
     */
    private static final class PendingCall implements Request<Result>, BaseRequests.ApiRequest {
        private final ServiceApi.ApiKey<?> key;
        boolean released;

        PendingCall(ServiceApi.ApiKey<?> key) {
            this.key = key;
        }

        @Override public ServiceApi.ApiKey<?> getKey() { return key; }
        @Override public Object getClient() { return "client"; }
        @Override public void release() { released = true; }
        @Override public void begin() { }
        @Override public void clear() { }
        @Override public boolean isRunning() { return true; }
        @Override public boolean isComplete() { return false; }
        @Override public boolean isResourceSet() { return false; }
        @Override public boolean isCleared() { return false; }
        @Override public boolean isFailed() { return false; }
        @Override public void recycle() { }
        /**
         * Equivalence is by identity only, so no other request ever matches this one.
         */
        @Override public boolean isEquivalentTo(Request other) { return other == this; }
    }
}
