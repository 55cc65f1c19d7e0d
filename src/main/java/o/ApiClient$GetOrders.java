/*
 * Stateless factory for the order-list call, shared through INSTANCE; every invoke builds a new
 * Call because a Retrofit Call can be executed only once.
 */
package o;

final class ApiClient$GetOrders extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ApiClient$GetOrders INSTANCE = new ApiClient$GetOrders();

    @Override
    public java.lang.Object invoke() {
        return createCall();
    }

    public final retrofit2.Call<GetOrdersResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).getOrders();
    }

    ApiClient$GetOrders() {
        super(0);
    }
}
