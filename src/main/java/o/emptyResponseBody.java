package o;

/** A response body of that library, as its parsers get it. */
public class emptyResponseBody {
}
