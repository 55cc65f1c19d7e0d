package o;

/**
 * The error body of a failed location SDK request ({"error": {"code": "ad-..."}}), read through the request's
 * converter by AppUtils.mapError.
 */
class ErrorBody {
    private Error error;

    Error getError() {
        return error;
    }

    static class Error {
        private String code;

        String getCode() {
            return code;
        }
    }
}
