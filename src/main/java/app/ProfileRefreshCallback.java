package app;

import common.RefreshResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Answer of UserLocUpdateService's profile refresh; the service needs nothing back from it. */
final class ProfileRefreshCallback implements Callback<RefreshResponse> {
    final UserLocUpdateService service;

    ProfileRefreshCallback(UserLocUpdateService service) {
        this.service = service;
    }

    @Override
    public void success(RefreshResponse response, Response raw) {
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
