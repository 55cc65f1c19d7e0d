/*
 * Enforces a block outcome: enforce runs the base enforcement step, then starts the block screen
 * for the stored challenge info. An IOException from that start is reported to the app context
 * rather than thrown to the caller.
 */
package o;

import java.io.IOException;

public class BlockResponse extends BaseEnforcement {

    private final Logger3 logger = Logger3.getLogger(BlockResponse.class.getSimpleName());

    public BlockResponse(ChallengeInfo challengeInfo) {
        super(challengeInfo);
    }

    @Override
    public void enforce() {
        super.enforce();
        try {
            // the call below may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            com.evreren.msdk.internal.enforcers.BlockActivity.start(challengeInfo);
        } catch (IOException e) {
            AppContext.get().report(e);
        }
    }

    @Override
    public void enforce(com.evreren.msdk.ActionResultCallback callback) {
        // The callback is ignored, so the block path reports no result back to whoever passed it.
        enforce();
    }

    @Override
    public com.evreren.msdk.PXResponse.EnforcementType enforcement() {
        return com.evreren.msdk.PXResponse.EnforcementType.BLOCK;
    }
}
