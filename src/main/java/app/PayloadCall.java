/*
 * Sends a payload built by a WebViewBridge over a payload connection, reporting send failures to
 * the form-info connection.
 */
package app;

final class PayloadCall extends BaseCallHandler {
    private final WebViewBridge client;

    PayloadCall(WebViewBridge webview, StartMessage.Listener startmessagelistener) {
        super(startmessagelistener);
        client = webview;
    }

    @Override
    public final void execute(Api.Call call, UpdateFormInfoConnection updateforminfoconnection) {
        // The cast and createPayload sit outside the try block, so a ClassCastException or a
        // failure while building the payload propagates instead of reaching fail.
        PayloadConnection payloadConnection = (PayloadConnection) call;
        Payload payload = client.createPayload(updateforminfoconnection);
        try {
            payloadConnection.send(getArgument(), payload);
        } catch (RuntimeException e) {
            // Only RuntimeExceptions from send are caught and passed to fail. Errors still
            // propagate.
            updateforminfoconnection.fail(e);
        }
    }
}
