package o;

/** The client whose connection chain a RequestHeaderWriter step belongs to, and whose calls MethodRequestHandler answers. */
interface RequestClient {
    /** One call of the client. */
    interface Call {
    }
}
