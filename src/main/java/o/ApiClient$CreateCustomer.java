/*
 * Deferred request factory: each invocation builds a new Retrofit call that posts the captured
 * customer request, so ApiClient.execute can create and run the call inside its error handling.
 */
package o;

final class ApiClient$CreateCustomer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final CreateCustomerRequest createCustomerRequest;

    @Override
    public java.lang.Object invoke() {
        return createCall();
    }

    public final retrofit2.Call<CustomerResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).createCustomer(createCustomerRequest);
    }

    ApiClient$CreateCustomer(CreateCustomerRequest createCustomerRequest) {
        super(0);
        this.createCustomerRequest = createCustomerRequest;
    }
}
