/*
 * Callbacks for rewriting a URL into connection parameters and applying them.
 */
package o;

public interface HurlStack$UrlRewriter {
    void onRewrite(String url);

    void apply(ConnectionParams connectionParams);

    ConnectionParams rewrite(String url);
}
