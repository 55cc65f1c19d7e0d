/*
 * Wraps one required UpdateCustomerRequestData in a final field and takes its equality, hash and
 * text from that field.
 */
package o;

public final class UpdateCustomerRequest {
    private final UpdateCustomerRequestData data;

    public UpdateCustomerRequest(UpdateCustomerRequestData updateCustomerRequestData) {
        // data is passed to Intrinsics.checkNotNullParameter with the name "data"
        // before it is stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateCustomerRequestData, "data");
        this.data = updateCustomerRequestData;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof UpdateCustomerRequest) {
                UpdateCustomerRequest updateCustomerRequest = (UpdateCustomerRequest) other;
                // Equality falls to UpdateCustomerRequestData.equals through areEqual, so two
                // wrappers are equal exactly when their data are.
                if (kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.data, (java.lang.Object) updateCustomerRequest.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UpdateCustomerRequestData updateCustomerRequestData = this.data;
        // data is non-null after the constructor's check, so the 0 branch is not reached through
        // the constructor.
        return updateCustomerRequestData != null ? updateCustomerRequestData.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Embeds the data object's own toString output.
        return "UpdateCustomerRequest(data=" + this.data + ")";
    }
}
