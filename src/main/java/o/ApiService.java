package o;

public interface ApiService {

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    @bpf(read = "/m/v1/customer")
    bnx<CustomerResponse> getCustomer();

    @bpg(read = "/m/v1/customer/sign_up")
    bnx<CustomerResponse> signUpCustomer(@boy SignUpCustomerRequest signUpCustomerRequest);

    @bpf(read = "/m/v1/orders")
    bnx<GetOrdersResponse> getOrders();

    @bpl(read = "/m/v1/orders/{code}")
    bnx<OrderResponse> updateOrder(@bpn(read = "code") String code, @boy UpdateOrderRequest updateOrderRequest);

    @bpg(read = "/m/v1/customer")
    bnx<CustomerResponse> updateCustomer(@boy UpdateCustomerRequest updateCustomerRequest);

    @bpp(MediaBrowserCompat$CustomActionResultReceiver = "/m/v1/customer")
    bnx<CustomerResponse> createCustomer(@boy CreateCustomerRequest createCustomerRequest);

    @bpp(MediaBrowserCompat$CustomActionResultReceiver = "/m/v1/orders")
    bnx<OrderResponse> createOrder(@boy CreateOrderRequest createOrderRequest);

    @bpp(MediaBrowserCompat$CustomActionResultReceiver = "/m/v1/events")
    bnx<Void> sendOrderEvent(@boy OrderEventRequest orderEventRequest);

    @bpf(read = "/m/v1/sites")
    bnx<GetSitesResponse> getSites(@bpt(write = "q") String query, @bpt(write = "page") Integer page, @bpt(write = "per") Integer per);
}
