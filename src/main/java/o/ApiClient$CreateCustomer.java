package o;

final class ApiClient$CreateCustomer extends agn implements afj {
    final CreateCustomerRequest createCustomerRequest;

    @Override
    public java.lang.Object read() {
        return createCall();
    }

    public final bnx<CustomerResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).IconCompatParcelizer(ApiService.class).createCustomer(createCustomerRequest);
    }

    ApiClient$CreateCustomer(CreateCustomerRequest createCustomerRequest) {
        super(0);
        this.createCustomerRequest = createCustomerRequest;
    }
}
