package o;

/**
 * The parameters a HurlStack$UrlRewriter applies to a connection.
 */
public interface ConnectionParams {
}
