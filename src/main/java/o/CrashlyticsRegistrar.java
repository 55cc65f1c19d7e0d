package o;

/**
 * Request body of the location service (LocationRestInterface tell, refresh and notify): the user,
 * the device's push registration id and the user's name. The other slots callers pass are empty.
 */
public class CrashlyticsRegistrar {
    final String userId;
    final String pushToken;
    final String userName;

    public CrashlyticsRegistrar(String userId, String pushToken, Object unused, String userName, Object... unset) {
        this.userId = userId;
        this.pushToken = pushToken;
        this.userName = userName;
    }
}
