/*
 * Deferred factory for the order-update call: the code fills the path segment of the PATCH URL,
 * and the captured data is wrapped in a new UpdateOrderRequest for each created Call.
 */
package o;

final class ApiClient$UpdateOrder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final String code;
    final UpdateOrderRequestData orderData;

    @Override
    public java.lang.Object invoke() {
        return createCall();
    }

    public final retrofit2.Call<OrderResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).updateOrder(code, new UpdateOrderRequest(orderData));
    }

    ApiClient$UpdateOrder(String code, UpdateOrderRequestData orderData) {
        super(0);
        this.code = code;
        this.orderData = orderData;
    }
}
