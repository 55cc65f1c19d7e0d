/*
 * Builds the location REST client lazily, once, and hands that same instance to every caller.
 */
package app;

import com.elvetro.sdk.LocationRestInterface;

import retrofit.RestAdapter;

/** The location service's client; the setting location.base_url holds its address. */
final class ProfileQuery {
    private static LocationRestInterface instance;

    static synchronized LocationRestInterface getInstance() {
        // The lock lets only one client be built, and the endpoint property is read on the first
        // call alone, so later changes to it are ignored.
        if (instance == null) {
            instance = new RestAdapter.Builder().setEndpoint(System.getProperty("location.base_url"))
                    .build().create(LocationRestInterface.class);
        }
        return instance;
    }
}
