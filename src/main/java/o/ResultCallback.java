package o;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the outcome of a call.
 */
public interface ResultCallback<T> {
    /**
     * Invoked with the response of the call.
     *
     * @param call     The original call object
     * @param response The response of the call
     */
    void onResponse(Call<T> call, Response<T> response);

    /**
     * Invoked when the call fails.
     *
     * @param call The original call object
     * @param t    The exception that was thrown.
     */
    void onFailure(Call<T> call, Throwable t);

}
