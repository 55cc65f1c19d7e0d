package o;

/** The output of a request client's call, as MethodRequestHandler hands it on. */
class RequestOutput {
}
