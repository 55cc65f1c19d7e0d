/*
 * Retrofit callback for an auth request: a successful AuthResult is saved through a new
 * AuthResultStore, and a 401 failure asks the TrackingManager to send the SEND_DEVICE_CONFIG
 * event.
 */
package o;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AuthCallback implements Callback<AuthResult> {

    final TrackingManager listener;

    AuthCallback(TrackingManager listener) {
        this.listener = listener;
    }

    @Override
    public void success(AuthResult t, Response response) {
        handleSuccess(t, response);
    }

    public void handleSuccess(AuthResult t, Response response) {
        final AuthResultStore drawingRect = new AuthResultStore();
        drawingRect.save(t);
    }

    @Override
    public void failure(RetrofitError error) {
        // The null checks cover errors that carry no response; every other failure is ignored.
        if ((error != null) && (error.getResponse() != null) && (error.getResponse().getStatus() == 401)) {
            listener.sendProviderEvent(TripAction.SEND_DEVICE_CONFIG);
        }
    }
}
