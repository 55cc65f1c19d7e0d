/*
 * Retrofit callback whose success and failure handlers do nothing, so the request's result and any
 * error are discarded.
 */
package o;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SilentCallback implements Callback<Object> {
    final TrackingManager presenter;

    SilentCallback(TrackingManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object o, Response response) {

    }

    @Override
    public void failure(RetrofitError error) {

    }
}
