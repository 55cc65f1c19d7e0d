package o;

final class ApiClient$UpdateOrder extends agn implements afj {
    final String code;
    final OrderData orderData;

    @Override
    public java.lang.Object read() {
        return createCall();
    }

    public final bnx<OrderResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).IconCompatParcelizer(ApiService.class).updateOrder(code, new UpdateOrderRequest(orderData));
    }

    ApiClient$UpdateOrder(String code, OrderData orderData) {
        super(0);
        this.code = code;
        this.orderData = orderData;
    }
}
