/*
 * Retrofit interface declaring three asynchronous POST calls, each sending a CrashlyticsRegistrar
 * as the request body and delivering the outcome to a Callback. refresh adds a site_csin query
 * parameter, and notify sends its priority in the CS-Priority header.
 */
package com.elvetro.sdk;

import common.NotifyResponse;
import common.RefreshResponse;
import o.CrashlyticsRegistrar;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface LocationRestInterface {
    /**
     * The callback gets the raw Response with no parsed body type.
     */
    @POST("/ad/2017-05-31/tell")
    void tell(@Body CrashlyticsRegistrar crashlyticsRegistrar, Callback<Response> callback);

    @POST("/ad/2017-05-31/refresh")
    void refresh(@Body CrashlyticsRegistrar crashlyticsRegistrar, @Query("site_csin") String siteCsin, Callback<RefreshResponse> callback);

    @POST("/ad/2017-05-31/notify")
    void notify(@Header("CS-Priority") int priority, @Body CrashlyticsRegistrar crashlyticsRegistrar, Callback<NotifyResponse> callback);
}
