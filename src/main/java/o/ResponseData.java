package o;

/** A call's output as the response callback gets it. */
class ResponseData {
    final RequestOutput output;

    ResponseData(RequestOutput output) {
        this.output = output;
    }
}
