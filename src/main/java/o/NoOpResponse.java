/*
 * Response for cases that need no enforcement: enforce does nothing, the callback form reports
 * success at once, and response returns no challenge info.
 */
package o;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;

public class NoOpResponse implements PXResponse {
    @Override
    public void enforce() {
    }

    @Override
    public void enforce(ActionResultCallback callback) {
        callback.onSuccess();
    }

    @Override
    public EnforcementType enforcement() {
        return EnforcementType.NOT_PX_BLOCK;
    }

    @Override
    public ChallengeInfo response() {
        return null;
    }
}
