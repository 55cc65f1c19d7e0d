/*
 * Wraps CreateOrderRequestData as a request object. Two requests are equal when their data are
 * equal, and hashCode and toString pass through to that data.
 */
package o;

public final class CreateOrderRequest {
    private final CreateOrderRequestData data;

    public CreateOrderRequest(CreateOrderRequestData data) {
        Checks.checkNotNullParameter(data, "data");
        this.data = data;
    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateOrderRequest) {
                CreateOrderRequest that = (CreateOrderRequest) other;
                if (Checks.areEqual(data, that.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public int hashCode(){
        CreateOrderRequestData requestData = data;
        // Returns the data's hash unchanged, or 0 for null, so requests with equal data hash
        // alike.
        return requestData != null ? requestData.hashCode() : 0;
    }

    public String toString() {
        return "CreateOrderRequest(data=" + data + ")";
    }
}
