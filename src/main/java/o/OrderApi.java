package o;

import android.content.Context;

import org.json.JSONObject;

/**
 * The ordering back end the order-ahead screens read from a field of a hidden class (the code
 * never builds one itself): its client id and tokens, and the call that loads a restaurant.
 */
public interface OrderApi {
    Config getConfig();

    String getClientId();

    void update(JSONObject tokenResponse);

    java.lang.Object fetchRestaurant(Context context, String restaurantId) throws Exception;

    /** The signed-in tokens. */
    interface Config {
        String getAccessToken();

        String getRefreshToken();
    }
}
