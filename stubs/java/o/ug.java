// Stand-in for the curbside SDK's signed-in customer (the SDK is not served; o.TokenManager names it ug): the customer
// the SDK's client returned, whose API token read() gives.
package o;

public final class ug {
    private final Customer2 customer;

    public ug(Customer2 customer) {
        this.customer = customer;
    }

    public String read() {
        return customer.getApiToken();
    }
}
