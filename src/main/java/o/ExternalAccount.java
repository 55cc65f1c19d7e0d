/*
 * Plain bean for a linked outside account: integration, integration detail, account code, access
 * token and app identifier. Each is a string with a matching getter and setter, stored exactly as
 * given with no checks.
 */
package o;

public class ExternalAccount {
    private String integration;
    private String accountCode;
    private String accessToken;
    private String appIdentifier;
    private String integrationDetail;

    public String getIntegration() {
        return integration;
    }

    public String getAccountCode() {
        return accountCode;
    }

    /**
     * Returns the token as stored; any field never set reads as null.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public String getIntegrationDetail() {
        return integrationDetail;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public void setIntegrationDetail(String integrationDetail) {
        this.integrationDetail = integrationDetail;
    }
}
