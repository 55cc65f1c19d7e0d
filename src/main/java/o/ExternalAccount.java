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

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public String getIntegrationDetail() {
        return integrationDetail;
    }
}
