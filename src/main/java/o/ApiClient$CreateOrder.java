package o;

final class ApiClient$CreateOrder extends agn implements afj {
    final CreateOrderRequestData createOrderData;

    @Override
    public java.lang.Object read() {
        return createCall();
    }

    public final bnx<OrderResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).IconCompatParcelizer(ApiService.class).createOrder(new CreateOrderRequest(createOrderData));
    }

    ApiClient$CreateOrder(CreateOrderRequestData createOrderData) {
        super(0);
        this.createOrderData = createOrderData;
    }
}
