package o;

final class ApiClient$UpdateCustomer extends agn implements afj {
    final UpdateCustomerRequest updateCustomerRequest;

    @Override
    public java.lang.Object read() {
        return createCall();
    }

    public final bnx<CustomerResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).IconCompatParcelizer(ApiService.class).updateCustomer(updateCustomerRequest);
    }

    ApiClient$UpdateCustomer(UpdateCustomerRequest updateCustomerRequest) {
        super(0);
        this.updateCustomerRequest = updateCustomerRequest;
    }
}
