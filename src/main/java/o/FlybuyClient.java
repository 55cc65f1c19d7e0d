/*
 * Holds client-wide settings and offers static calls that hand work to the API client singleton.
 * Every setting is a static field, so the single INSTANCE and all callers share it. siteId and
 * token stay null until set, the customer and session keys start empty, and the base address is
 * fixed in the static initializer with no setter. The customer calls wrap their data in a request
 * object before handing it on, while the order and site calls pass their arguments through
 * unchanged and return the API client's response as it is.
 */
package o;

public final class FlybuyClient {
    private static String baseUrl;
    /**
     * Has no instance state of its own: its getters and setters read and write the static fields,
     * so a change made through it is seen by every caller.
     */
    public static final FlybuyClient INSTANCE = new FlybuyClient();
    private static String siteId;
    private static String token;

    private FlybuyClient() {
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getSiteId() {
        return siteId;
    }

    public final void setSiteId(String str) {
        siteId = str;
    }

    private static String customerKey = "";

    public final String getCustomerKey() {
        return customerKey;
    }

    public final void setCustomerKey(String value) {
        customerKey = value;
    }

    private static String sessionKey = "";

    public final String getSessionKey() {
        return sessionKey;
    }

    public final void setSessionKey(String value) {
        sessionKey = value;
    }

    static {
        baseUrl = "https://flybuy.radiusnetworks.com/";
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String str) {
        token = str;
    }

    public static final ApiResponse<CustomerResponse> getCustomer() {
        return ApiClient.INSTANCE.getCustomer();
    }

    public static final ApiResponse<CustomerResponse> createCustomer(CustomerData customerData) {
        return ApiClient.INSTANCE.createCustomer(new CreateCustomerRequest(customerData));
    }

    public static final ApiResponse<CustomerResponse> signUp(SignUpRequestData signUpRequestData) {
        return ApiClient.INSTANCE.signUpCustomer(new SignUpCustomerRequest(signUpRequestData));
    }

    public static final ApiResponse<CustomerResponse> updateCustomer(UpdateCustomerRequestData updateCustomerRequestData) {
        return ApiClient.INSTANCE.updateCustomer(new UpdateCustomerRequest(updateCustomerRequestData));
    }

    public static final ApiResponse<GetOrdersResponse> getOrders() {
        return ApiClient.INSTANCE.getOrders();
    }

    public static final ApiResponse<OrderResponse> createOrder(CreateOrderRequestData createOrderRequestData) {
        return ApiClient.INSTANCE.createOrder(createOrderRequestData);
    }

    public static final ApiResponse<OrderResponse> updateOrder(String code, UpdateOrderRequestData updateOrderRequestData) {
        return ApiClient.INSTANCE.updateOrder(code, updateOrderRequestData);
    }

    public static final ApiResponse<Void> sendOrderEvent(OrderEventRequestData orderEventRequestData) {
        return ApiClient.INSTANCE.sendOrderEvent(orderEventRequestData);
    }

    // Each set bit of the mask makes the matching parameter default to null.
    public static ApiResponse sites$default(String name, Integer page, Integer pageSize, int mask, Object unused) {
        // Example: mask 5 has bits 1 and 4 set, so name and pageSize become null while page is
        // kept and passed on to sites.
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            page = null;
        }
        if ((mask & 4) != 0) {
            pageSize = null;
        }
        return sites(name, page, pageSize);
    }

    public static final ApiResponse<GetSitesResponse> sites(String name, Integer page, Integer pageSize) {
        // Null arguments are handed on unchanged, and the API client decides what each null means.
        return ApiClient.INSTANCE.getSites(name, page, pageSize);
    }
}
