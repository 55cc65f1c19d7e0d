/*
 * Retrofit interface for the mobile API, all under /m/v1: customer fetch, sign-up, create and
 * update, order list, create and patch, event posting and site search. Each method returns an
 * unexecuted Call, which ApiClient's factories create and run.
 */
package o;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    @GET("/m/v1/customer")
    Call<CustomerResponse> getCustomer();

    @PUT("/m/v1/customer/sign_up")
    Call<CustomerResponse> signUpCustomer(@Body SignUpCustomerRequest signUpCustomerRequest);

    @GET("/m/v1/orders")
    Call<GetOrdersResponse> getOrders();

    /**
     * The code argument is substituted into the URL path segment, and Retrofit URL-encodes it.
     */
    @PATCH("/m/v1/orders/{code}")
    Call<OrderResponse> updateOrder(@Path("code") String code, @Body UpdateOrderRequest updateOrderRequest);

    @PUT("/m/v1/customer")
    Call<CustomerResponse> updateCustomer(@Body UpdateCustomerRequest updateCustomerRequest);

    @POST("/m/v1/customer")
    Call<CustomerResponse> createCustomer(@Body CreateCustomerRequest createCustomerRequest);

    @POST("/m/v1/orders")
    Call<OrderResponse> createOrder(@Body CreateOrderRequest createOrderRequest);

    /**
     * Void means any body in a successful response is ignored.
     */
    @POST("/m/v1/events")
    Call<Void> sendOrderEvent(@Body OrderEventRequest orderEventRequest);

    @GET("/m/v1/sites")
    Call<GetSitesResponse> getSites(@Query("q") String query, @Query("page") Integer page, @Query("per") Integer per);
}
