// Stand-in for the bot-defence SDK's captcha enforcement, o.ChallengeResponse, which stays out of the build
// (it calls members of the SDK's internal context that no file holds): holds the captcha challenge; no
// captcha can be solved here, so enforcing it fails.
package o;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;

import java.io.IOException;

public class CaptchaEnforcer implements PXResponse {
    private final ChallengeInfo info;

    public CaptchaEnforcer(ChallengeInfo info) {
        this.info = info;
    }

    @Override
    public void enforce() {
    }

    @Override
    public void enforce(ActionResultCallback callback) {
        callback.onFailure(new IOException("captcha not available"));
    }

    @Override
    public EnforcementType enforcement() {
        return EnforcementType.CAPTCHA;
    }

    @Override
    public ChallengeInfo response() {
        return info;
    }
}
