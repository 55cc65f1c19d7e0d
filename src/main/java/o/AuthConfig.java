package o;

/** The settings a ProviderHolder is set up with once per process (ProviderHolder.init). */
public class AuthConfig {
}
