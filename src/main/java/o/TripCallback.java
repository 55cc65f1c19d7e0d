/*
 * Handles the reply to a cancel-trip request for a TrackingManager: it updates listeners, the
 * stored trip data and the event bus on success, and reports errors on failure.
 */
package o;

import common.NotifyResponse;
import o.TrackingSdk.EventType;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TripCallback implements Callback<NotifyResponse> {
    final TrackingManager presenter;

    TripCallback(TrackingManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(NotifyResponse cancelTripResponse, Response response) {
        // Listeners are told before the sites refresh and before the response is saved and handed
        // to CancellationHandler.
        presenter.notifyListeners(TripEvent.CancelTripSuccess);
        presenter.refreshSites();
        TripStore.getInstance().save(cancelTripResponse);
        EventBus.post(new Event<>(Source.USER, EventType.CANCEL_TRIP, Outcome.SUCCESS));
        new CancellationHandler().handle(cancelTripResponse);
    }

    @Override
    public void failure(RetrofitError error) {
        // A 401 reply goes to the provider event instead of the failure notification. A null
        // error, or one without a response, counts as an ordinary failure.
        if (error != null && error.getResponse() != null &&
                error.getResponse().getStatus() == 401) {
            presenter.sendProviderEvent(TripAction.CANCEL_TRIP);
        } else {
            presenter.notifyListeners(TripEvent.CancelTripFailure);
        }
        // Error reporting runs for every failure, the 401 case included.
        presenter.onError(error, Source.USER, EventType.CANCEL_TRIP, Outcome.FAILURE);
    }
}
