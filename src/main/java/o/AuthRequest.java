package o;

/** The token and request key an account authorization is sent with. */
public class AuthRequest {
    private String token;
    private String requestKey;

    public void setToken(String token) {
        this.token = token;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }
}
