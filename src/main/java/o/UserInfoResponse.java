package o;

import java.util.List;

/**
 * Only credentialSubject has accessors; the other fields have no setters and are read only by
 * toString.
 */
public class UserInfoResponse {
    @SerializedKey("issuanceDate")
    private String issuanceDate;

    @SerializedKey("credentialSubject")
    private CredentialSubject credentialSubject;

    @SerializedKey("id")
    private String id;

    @SerializedKey("proof")
    private Proof proof;

    @SerializedKey("type")
    private List<String> type;

    @SerializedKey("@context")
    private List<String> context;

    @SerializedKey("issuer")
    private String issuer;

    public UserInfoResponse() {
    }

    public void setCredentialSubject(CredentialSubject method) {
        this.credentialSubject = method;
    }

    public CredentialSubject getCredentialSubject() {
        return this.credentialSubject;
    }

    @Override
    public String toString() {
        return "GPMUserInformatioResponse{issuanceDate = '" + this.issuanceDate + '\'' + ",credentialSubject = '" + this.credentialSubject + '\'' + ",id = '" + this.id + '\'' + ",proof = '" + this.proof + '\'' + ",type = '" + this.type + '\'' + ",@context = '" + this.context + '\'' + ",issuer = '" + this.issuer + '\'' + "}";
    }
}
