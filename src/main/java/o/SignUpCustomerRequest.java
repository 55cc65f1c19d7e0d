/*
 * Wraps a single SignUpRequestData. Equality, hashing and text all defer to the wrapped data, so
 * two wrappers are equal exactly when their data is equal.
 */
package o;

public final class SignUpCustomerRequest {
    private final SignUpRequestData data;

    public SignUpCustomerRequest(SignUpRequestData data) {
        Checks.checkNotNullParameter(data, "data");
        this.data = data;
    }
    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof SignUpCustomerRequest) {
                SignUpCustomerRequest request = (SignUpCustomerRequest) other;
                if (Checks.areEqual(this.data, request.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        SignUpRequestData requestData = this.data;
        // For non-null data the hash is the data's own hash, so wrapping keeps hash-based lookups
        // consistent with the data.
        if (requestData != null) {
            return requestData.hashCode();
        }
        return 0;
    }
    @Override
    public String toString() {
        // The text nests the data's own toString output inside the wrapper's.
        return "SignUpCustomerRequest(data=" + this.data + ")";
    }
}
