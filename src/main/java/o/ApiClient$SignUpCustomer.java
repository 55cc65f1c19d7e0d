/*
 * Deferred factory for the sign-up call: invoke creates a new Call that sends the captured request
 * as the body of a PUT to the sign-up endpoint declared in ApiService.
 */
package o;

final class ApiClient$SignUpCustomer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final SignUpCustomerRequest signUpCustomerRequest;

    @Override
    public java.lang.Object invoke() {
        return createCall();
    }

    public final retrofit2.Call<CustomerResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).signUpCustomer(signUpCustomerRequest);
    }

    ApiClient$SignUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        super(0);
        this.signUpCustomerRequest = signUpCustomerRequest;
    }
}
