package o;

/** The single sign-on credential of the signed-in session: its token and user id. */
public interface SsoCredential {
    String getToken();

    String getUserId();
}
