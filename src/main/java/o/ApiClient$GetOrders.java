package o;

final class ApiClient$GetOrders extends agn implements afj {
    public static final ApiClient$GetOrders INSTANCE = new ApiClient$GetOrders();

    @Override
    public java.lang.Object read() {
        return createCall();
    }

    public final bnx<GetOrdersResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).IconCompatParcelizer(ApiService.class).getOrders();
    }

    ApiClient$GetOrders() {
        super(0);
    }
}
