package o;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The scopes that a connection asks for: those of every API, and those of each API on its own. */
final class AuthSettings {
    /** The scopes of one API. */
    static final class Entry {
        final Set<Scope> scopes;

        Entry(Set<Scope> scopes) {
            this.scopes = scopes;
        }
    }

    private final Set<Scope> requiredScopes;
    private final Map<ApiDescriptor<?>, Entry> apiSettings;

    AuthSettings(Set<Scope> requiredScopes, Map<ApiDescriptor<?>, Entry> apiSettings) {
        this.requiredScopes = Collections.unmodifiableSet(requiredScopes);
        this.apiSettings = apiSettings;
    }

    Set<Scope> getRequiredScopes() {
        return requiredScopes;
    }

    Map<ApiDescriptor<?>, Entry> getApiSettings() {
        return apiSettings;
    }
}
