package app;

/** A call that sends a payload with an argument. */
interface PayloadConnection extends Api.Call {
    void send(java.lang.Object argument, Payload payload);
}
