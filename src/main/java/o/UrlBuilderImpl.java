/*
 * Builder setters store each part and return the builder for chaining; build copies the current
 * values into a new UrlBuilderImpl whose fields are final, so later setter calls don't change
 * results already built.
 */
package o;

/**
 * The URL parts that UrlBuilder.Builder collects, kept as they were set (unset parts stay null).
 */
final class UrlBuilderImpl extends UrlBuilder {
    /**
     * Port is 0 when setPort was never called, since that is the int default; the strings stay
     * null.
     */
    final int port;
    final String scheme, username, password, host, path, query, fragment;

    private UrlBuilderImpl(Builder b) {
        port = b.port;
        scheme = b.scheme;
        username = b.username;
        password = b.password;
        host = b.host;
        path = b.path;
        query = b.query;
        fragment = b.fragment;
    }

    static final class Builder extends UrlBuilder.Builder {
        private int port;
        private String scheme, username, password, host, path, query, fragment;

        @Override public UrlBuilder.Builder setPort(int port) { this.port = port; return this; }
        @Override public UrlBuilder.Builder setScheme(String scheme) { this.scheme = scheme; return this; }
        @Override public UrlBuilder.Builder setUsername(String username) { this.username = username; return this; }
        @Override public UrlBuilder.Builder setPassword(String password) { this.password = password; return this; }
        @Override public UrlBuilder.Builder setHost(String host) { this.host = host; return this; }
        @Override public UrlBuilder.Builder setPath(String path) { this.path = path; return this; }
        @Override public UrlBuilder.Builder setQuery(String query) { this.query = query; return this; }
        @Override public UrlBuilder.Builder setFragment(String fragment) { this.fragment = fragment; return this; }
        /**
         * No part is checked or joined here; each build makes a fresh snapshot, so one builder can
         * produce several results.
         */
        @Override public UrlBuilder build() { return new UrlBuilderImpl(this); }
    }
}
