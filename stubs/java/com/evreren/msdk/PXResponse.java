// Stand-in for the bot-defence SDK's outside interface (the SDK is not served): a response that the SDK enforces.
package com.evreren.msdk;

import o.ChallengeInfo;

public interface PXResponse {
    enum EnforcementType { NOT_PX_BLOCK, BLOCK, CAPTCHA }

    void enforce();

    void enforce(ActionResultCallback callback);

    EnforcementType enforcement();

    ChallengeInfo response();
}
