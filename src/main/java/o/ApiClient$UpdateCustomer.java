/*
 * Deferred factory for the customer-update call; the captured request is passed unchanged as the
 * body of each newly created Call, which ApiClient.execute runs and turns into an ApiResponse.
 */
package o;

final class ApiClient$UpdateCustomer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final UpdateCustomerRequest updateCustomerRequest;

    @Override
    public java.lang.Object invoke() {
        return createCall();
    }

    public final retrofit2.Call<CustomerResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).updateCustomer(updateCustomerRequest);
    }

    ApiClient$UpdateCustomer(UpdateCustomerRequest updateCustomerRequest) {
        super(0);
        this.updateCustomerRequest = updateCustomerRequest;
    }
}
