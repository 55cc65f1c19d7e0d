// Stand-in for the curbside SDK's signed-in customer (the SDK is not served): the customer the SDK's client
// returned, whose API token getApiToken() gives.
package o;

public final class CurbsideCustomer {
    private final Customer2 customer;

    public CurbsideCustomer(Customer2 customer) {
        this.customer = customer;
    }

    public String getApiToken() {
        return customer.getApiToken();
    }
}
