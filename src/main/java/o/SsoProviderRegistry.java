package o;

import java.util.ArrayList;
import java.util.List;

/** The sign-on providers by position (the dashboard's R.string.sso_provider_index picks one); null for an unknown one. */
public final class SsoProviderRegistry {
    private static final SsoProviderRegistry INSTANCE = new SsoProviderRegistry();
    private final List<SsoProvider> providers = new ArrayList<SsoProvider>();

    public static SsoProviderRegistry getInstance() {
        return INSTANCE;
    }

    public SsoProvider getProvider(int position) {
        return position >= 0 && position < providers.size() ? providers.get(position) : null;
    }
}
