/*
 * Adapts a rest method result to a callback: each handled output is wrapped in ResponseData and
 * forwarded.
 */
package o;

final class MethodRequestHandler extends RestMethod {
    private final ResponseCallback sender;

    MethodRequestHandler(RequestClient.Call call, ResponseCallback sender) {
        this.sender = sender;
    }

    @Override
    public final void handle(RequestOutput output) {
        this.sender.onResponse(new ResponseData(output));
    }
}
