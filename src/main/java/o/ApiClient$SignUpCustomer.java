package o;

final class ApiClient$SignUpCustomer extends agn implements afj {
    final SignUpCustomerRequest signUpCustomerRequest;

    @Override
    public java.lang.Object read() {
        return createCall();
    }

    public final bnx<CustomerResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).IconCompatParcelizer(ApiService.class).signUpCustomer(signUpCustomerRequest);
    }

    ApiClient$SignUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        super(0);
        this.signUpCustomerRequest = signUpCustomerRequest;
    }
}
