// Stand-in for the bot-defence SDK's block enforcement (the SDK is not served): holds the block
// challenge; no block page can be shown here, so enforcing it ends as a closed block window.
package o;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;

public class BlockEnforcer implements PXResponse {
    private final ChallengeInfo info;

    public BlockEnforcer(ChallengeInfo info) {
        this.info = info;
    }

    @Override
    public void enforce() {
    }

    @Override
    public void enforce(ActionResultCallback callback) {
        callback.onBlockWindowClosed();
    }

    @Override
    public EnforcementType enforcement() {
        return EnforcementType.BLOCK;
    }

    @Override
    public ChallengeInfo response() {
        return info;
    }
}
