package o;

import java.io.IOException;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    private static final retrofit2.Retrofit retrofit;

    static {
        retrofit2.Retrofit builtRetrofit = new ServiceGenerator().getBuilder().build();
        agl.read(builtRetrofit, "IrisServiceGenerator()\n \u2026tBuilder\n        .build()");
        retrofit = builtRetrofit;
    }

    private ApiClient() {}

    // Accessor used by the request lambdas.
    public static final retrofit2.Retrofit getRetrofit(ApiClient client) {
        return retrofit;
    }

    // Runs the call built by the factory and wraps the outcome; network errors become a failure result.
    private final <T> ApiResponse<T> execute(kotlin.jvm.functions.Function0<? extends retrofit2.Call<T>> callFactory) {
        ApiResponse<T> result;
        try {
            retrofit2.Response<T> response = callFactory.invoke().execute();
            ApiResponse.Companion companion = ApiResponse.Companion;
            agl.read(response, "response");
            result = companion.fromResponse(response);
        } catch (IOException e) {
            result = ApiResponse.Companion.fromThrowable(e);
        }
        return result;
    }

    public final ApiResponse<CustomerResponse> getCustomer() {
        return execute(ApiClient$GetCustomer.INSTANCE);
    }

    public final ApiResponse<CustomerResponse> createCustomer(CreateCustomerRequest createCustomerRequest) {
        agl.MediaBrowserCompat$CustomActionResultReceiver(createCustomerRequest, "createCustomerRequest");
        return execute(new ApiClient$CreateCustomer(createCustomerRequest));
    }

    public final ApiResponse<CustomerResponse> signUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        agl.MediaBrowserCompat$CustomActionResultReceiver(signUpCustomerRequest, "signUpCustomerRequest");
        return execute(new ApiClient$SignUpCustomer(signUpCustomerRequest));
    }

    public final ApiResponse<CustomerResponse> updateCustomer(UpdateCustomerRequest updateCustomerRequest) {
        agl.MediaBrowserCompat$CustomActionResultReceiver(updateCustomerRequest, "updateCustomerRequest");
        return execute(new ApiClient$UpdateCustomer(updateCustomerRequest));
    }

    public final ApiResponse<GetOrdersResponse> getOrders() {
        return execute(ApiClient$GetOrders.INSTANCE);
    }

    public final ApiResponse<OrderResponse> createOrder(CreateOrderRequestData createOrderData) {
        agl.MediaBrowserCompat$CustomActionResultReceiver(createOrderData, "createOrderData");
        return execute(new ApiClient$CreateOrder(createOrderData));
    }

    public final ApiResponse<OrderResponse> updateOrder(String code, UpdateOrderRequestData updateOrderRequestData) {
        agl.MediaBrowserCompat$CustomActionResultReceiver(code, "code");
        agl.MediaBrowserCompat$CustomActionResultReceiver(updateOrderRequestData, "updateOrderRequestData");
        return execute(new ApiClient$UpdateOrder(code, updateOrderRequestData));
    }

    public final ApiResponse<Void> sendOrderEvent(OrderEventRequestData orderEventRequestData) {
        agl.MediaBrowserCompat$CustomActionResultReceiver(orderEventRequestData, "orderEventRequestData");
        return execute(new ApiClient$SendOrderEvent(orderEventRequestData));
    }

    public final ApiResponse<GetSitesResponse> getSites(String query, Integer page, Integer per) {
        return execute(new ApiClient$GetSites(query, page, per));
    }
}
