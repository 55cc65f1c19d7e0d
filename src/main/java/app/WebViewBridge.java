package app;

/** The bridge between a web view and its calls: makes each call's payload. */
class WebViewBridge {
    Payload createPayload(UpdateFormInfoConnection connection) {
        return new Payload(connection);
    }
}
