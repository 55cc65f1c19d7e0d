/*
 * Completes a two-way pending request with the nested Bundle found under "data" in the response.
 */
package o;

import android.os.Bundle;

final class BundleDataResult extends PendingRequest<Bundle>
{
    BundleDataResult(final int requestId, final int type, final Bundle bundle) {
        super(requestId, 1, bundle);
    }
    
    @Override
    final void handleResponse(final Bundle bundle) {
        final Bundle data = bundle.getBundle("data");
        Bundle result = data;
        // An absent "data" entry completes with Bundle.EMPTY, so the result is never null.
        if (data == null) {
            result = Bundle.EMPTY;
        }
        this.complete(result);
    }
    
    @Override
    final boolean isOneWay() {
        return false;
    }
}
