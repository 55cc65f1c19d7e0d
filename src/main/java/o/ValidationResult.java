package o;

/** What AuthSession.validate answers: whether the session is valid, and its token. */
public interface ValidationResult {
    boolean isValid();

    String getToken();
}
