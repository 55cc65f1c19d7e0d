package o;

/** The payment gateway's answer for a gateway key: the card holder's names and the session ids. */
public class GatewayTokenResponse {
    private Session session;

    public Session getSession() {
        return session;
    }

    public static class Session {
        private String firstName;
        private String lastName;
        private String sessionId;
        private String defaultSessionId;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getDefaultSessionId() {
            return defaultSessionId;
        }
    }
}
