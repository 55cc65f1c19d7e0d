/*
 * Deferred factory for the order-creation call; on every invocation the captured data is wrapped
 * in a new CreateOrderRequest, so each call gets its own request body object.
 */
package o;

final class ApiClient$CreateOrder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final CreateOrderRequestData createOrderData;

    @Override
    public java.lang.Object invoke() {
        return createCall();
    }

    public final retrofit2.Call<OrderResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).createOrder(new CreateOrderRequest(createOrderData));
    }

    ApiClient$CreateOrder(CreateOrderRequestData createOrderData) {
        super(0);
        this.createOrderData = createOrderData;
    }
}
