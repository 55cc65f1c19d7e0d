/*
 * Gson data model for a JSON document with issuer, issuance date, id, type and context lists, a
 * credential subject and a proof; only the credential subject has accessors.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfoResponse {
    @SerializedName("issuanceDate")
    private String issuanceDate;

    @SerializedName("credentialSubject")
    private CredentialSubject credentialSubject;

    @SerializedName("id")
    private String id;

    @SerializedName("proof")
    private Proof proof;

    @SerializedName("type")
    private List<String> type;

    /**
     * The JSON key starts with '@', which a Java field name cannot contain, so the field is mapped
     * to it explicitly.
     */
    @SerializedName("@context")
    private List<String> context;

    @SerializedName("issuer")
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
        // Builds a single-line dump of all seven fields; null fields print as the text null.
        return "GPMUserInformatioResponse{issuanceDate = '" + this.issuanceDate + '\'' + ",credentialSubject = '" + this.credentialSubject + '\'' + ",id = '" + this.id + '\'' + ",proof = '" + this.proof + '\'' + ",type = '" + this.type + '\'' + ",@context = '" + this.context + '\'' + ",issuer = '" + this.issuer + '\'' + "}";
    }
}
