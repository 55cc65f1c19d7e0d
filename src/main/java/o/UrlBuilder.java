/*
 * Abstract URL value built through a fluent builder. builder() starts a UrlBuilderImpl.Builder
 * with the port preset to Integer.MIN_VALUE, so a URL built without calling setPort carries that
 * value.
 */
package o;

public abstract class UrlBuilder {
    public static Builder builder() {
        return new UrlBuilderImpl.Builder().setPort(Integer.MIN_VALUE);
    }

    /**
     * Every setter returns the builder, so calls can be chained before build produces the URL.
     */
    public static abstract class Builder {
        public abstract Builder setPort(int port);

        public abstract Builder setScheme(String scheme);

        public abstract Builder setUsername(String username);

        public abstract Builder setPassword(String password);

        public abstract Builder setHost(String host);

        public abstract Builder setPath(String path);

        public abstract UrlBuilder build();

        public abstract Builder setQuery(String query);

        public abstract Builder setFragment(String fragment);
    }
}
