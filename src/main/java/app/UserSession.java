package app;

/** The signed-in user of the location service: id, name and the token its requests carry. */
public class UserSession {
    private static final UserSession instance = new UserSession();

    public String userId;
    public String userName;
    public String authToken;

    public static UserSession getInstance() {
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAuthToken() {
        return authToken;
    }
}
