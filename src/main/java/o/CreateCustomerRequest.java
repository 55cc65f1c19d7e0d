/*
 * Wraps CustomerData as a request object whose equality, hash and string form all pass through to
 * that data.
 */
package o;

public final class CreateCustomerRequest {
    private final CustomerData data;

    public CreateCustomerRequest(CustomerData data) {
        Checks.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateCustomerRequest) {
                CreateCustomerRequest that = (CreateCustomerRequest) other;
                if (Checks.areEqual(data, that.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public int hashCode() {
        CustomerData customerData = data;
        // A null data field hashes to 0; otherwise the hash is the data's own hash. This matches
        // equals, which compares only data.
        return customerData != null ? customerData.hashCode() : 0;
    }

    public String toString(){
        return "CreateCustomerRequest(data=" + data + ")";
    }
}
