/*
 * Runs each mobile API request synchronously and turns the outcome into an ApiResponse. One
 * Retrofit instance, built once when the class loads, is shared by every request through
 * getRetrofit. Each public method checks its required arguments, wraps them in a small factory
 * object and hands it to execute, which creates the Call, runs it on the calling thread and
 * converts either the HTTP response or an I/O error into a result.
 */
package o;

import java.io.IOException;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    private static final retrofit2.Retrofit retrofit;

    static {
        retrofit2.Retrofit builtRetrofit = new ServiceGenerator().getBuilder().build();
        // If build returns null this throws during class initialisation, which leaves ApiClient
        // unusable rather than holding a null Retrofit.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builtRetrofit, "IrisServiceGenerator()\n \u2026tBuilder\n        .build()");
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
            // Blocks the calling thread until the response arrives.
            retrofit2.Response<T> response = callFactory.invoke().execute();
            ApiResponse.Companion companion = ApiResponse.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(response, "response");
            result = companion.fromResponse(response);
        } catch (IOException e) {
            result = ApiResponse.Companion.fromThrowable(e);
        }
        return result;
    }

    public final ApiResponse<CustomerResponse> getCustomer() {
        // The factory is a shared stateless instance, since this request takes no arguments.
        return execute(ApiClient$GetCustomer.INSTANCE);
    }

    public final ApiResponse<CustomerResponse> createCustomer(CreateCustomerRequest createCustomerRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createCustomerRequest, "createCustomerRequest");
        return execute(new ApiClient$CreateCustomer(createCustomerRequest));
    }

    public final ApiResponse<CustomerResponse> signUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpCustomerRequest, "signUpCustomerRequest");
        return execute(new ApiClient$SignUpCustomer(signUpCustomerRequest));
    }

    public final ApiResponse<CustomerResponse> updateCustomer(UpdateCustomerRequest updateCustomerRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateCustomerRequest, "updateCustomerRequest");
        return execute(new ApiClient$UpdateCustomer(updateCustomerRequest));
    }

    public final ApiResponse<GetOrdersResponse> getOrders() {
        return execute(ApiClient$GetOrders.INSTANCE);
    }

    public final ApiResponse<OrderResponse> createOrder(CreateOrderRequestData createOrderData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createOrderData, "createOrderData");
        return execute(new ApiClient$CreateOrder(createOrderData));
    }

    public final ApiResponse<OrderResponse> updateOrder(String code, UpdateOrderRequestData updateOrderRequestData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateOrderRequestData, "updateOrderRequestData");
        return execute(new ApiClient$UpdateOrder(code, updateOrderRequestData));
    }

    public final ApiResponse<Void> sendOrderEvent(OrderEventRequestData orderEventRequestData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderEventRequestData, "orderEventRequestData");
        return execute(new ApiClient$SendOrderEvent(orderEventRequestData));
    }

    /**
     * Unlike the other methods, nothing here is checked for null; a null value just drops its
     * query parameter.
     */
    public final ApiResponse<GetSitesResponse> getSites(String query, Integer page, Integer per) {
        return execute(new ApiClient$GetSites(query, page, per));
    }
}
