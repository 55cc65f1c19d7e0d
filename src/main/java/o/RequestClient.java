package o;

/** The client whose calls MethodRequestHandler answers. */
final class RequestClient {
    private RequestClient() {
    }

    /** One call of the client. */
    interface Call {
    }
}
