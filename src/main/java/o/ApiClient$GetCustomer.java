/*
 * Argument-free factory for the fetch-customer call; since it captures nothing, one shared
 * INSTANCE serves every ApiClient.getCustomer request and creates a fresh Call per invocation.
 */
package o;

final class ApiClient$GetCustomer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ApiClient$GetCustomer INSTANCE = new ApiClient$GetCustomer();

    @Override
    public java.lang.Object invoke() {
        return createCall();
    }

    public final retrofit2.Call<CustomerResponse> createCall() {
        retrofit2.Retrofit retrofit = ApiClient.getRetrofit(ApiClient.INSTANCE);
        return retrofit.create(ApiService.class).getCustomer();
    }

    ApiClient$GetCustomer() {
        super(0);
    }
}
