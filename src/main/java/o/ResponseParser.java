package o;

import com.evreren.msdk.PXResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a server response into the PXResponse matching its action (block, captcha/challenge or none).
 */

class ResponseParser {
    /**
     * Malformed JSON and any action besides block, captcha or challenge both yield a NoOpResponse.
     */
    PXResponse parse(String response) {
        ChallengeInfo info;
        try {
            info = ChallengeInfo.parse(new JSONObject(response));
        } catch (JSONException e) {
            // error in response entity
            return new NoOpResponse();
        }

        switch (info.getAction()) {
            case "block":
                return new BlockResponse(info);
            // Captcha and challenge share one enforcer.
            case "captcha":
            case "challenge":
                return new ChallengeResponse(info);
        }

        return new NoOpResponse();
    }
}
