/*
 * Holds refershToken, messagesPcn, deviceId, thirdPartyRefreshToken and singleSsoRefreshToken as
 * strings. Each is set through its own setter with no checks, so any that are unset stay null.
 */
package o;

public class Fingerprint {
    private String refershToken;
    private String messagesPcn;
    private String deviceId;
    private String thirdPartyRefreshToken;
    private String singleSsoRefreshToken;

    public void setRefershToken(String refershToken) {
        this.refershToken = refershToken;
    }

    public void setMessagesPcn(String messagesPcn) {
        this.messagesPcn = messagesPcn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setThirdPartyRefreshToken(String thirdPartyRefreshToken) {
        this.thirdPartyRefreshToken = thirdPartyRefreshToken;
    }

    public void setSingleSsoRefreshToken(String singleSsoRefreshToken) {
        this.singleSsoRefreshToken = singleSsoRefreshToken;
    }
}
