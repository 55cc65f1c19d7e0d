package o;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TripCallback implements Callback<CancelTripResponse> {
    final TripPresenter presenter;

    TripCallback(TripPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(CancelTripResponse cancelTripResponse, Response response) {
        presenter.postEvent(TripEvent.CancelTripSuccess);
        presenter.onTripCancelled(cancelTripResponse);
        TripStore.getInstance().save(cancelTripResponse);
        presenter.analytics.track(new AnalyticsEvent<>(EventSource.USER, EventAction.CANCEL_TRIP, EventResult.SUCCESS));
        new CancellationHandler().handle(cancelTripResponse);
    }

    @Override
    public void failure(RetrofitError error) {
        // A 401 response goes to the unauthorized handler instead of posting the failure event. An
        // error without a response posts the failure event.
        if (error != null && error.getResponse() != null &&
                error.getResponse().getStatus() == 401) {
            presenter.handleUnauthorized(FirebaseInitProvider.CANCEL_TRIP);
        } else {
            presenter.postEvent(TripEvent.CancelTripFailure);
        }
        // The failure is tracked in both branches.
        presenter.trackFailure(error, EventSource.USER, EventAction.CANCEL_TRIP, EventResult.FAILURE);
    }
}
