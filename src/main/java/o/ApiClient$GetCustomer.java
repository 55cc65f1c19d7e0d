package o;

final class ApiClient$GetCustomer extends agn implements afj {
    public static final ApiClient$GetCustomer INSTANCE = new ApiClient$GetCustomer();

    @Override
    public java.lang.Object read() {
        return createCall();
    }

    public final bnx<CustomerResponse> createCall() {
        bou retrofit = ApiClient.getRetrofit(ApiClient.INSTANCE);
        return ((ApiService) retrofit.IconCompatParcelizer(ApiService.class)).getCustomer();
    }

    ApiClient$GetCustomer() {
        super(0);
    }
}
