package o;

import android.content.Context;
import android.os.Looper;

/** A Play services API: the key of its client and the priority of its connection failures. */
final class ApiDescriptor<O> {
    /** Any client that calls can run against. */
    interface AnyClient {
    }

    /** Names the client of an API. */
    static final class ClientKey<C extends AnyClient> {
    }

    /** A connected API's client and what it asks of the connection. */
    interface ClientOptions extends AnyClient {
        boolean requiresSignIn();

        boolean shouldAutoConnect();
    }

    /** Builds an API's client. */
    interface Builder<C extends Client, O> {
        C build(Context context, Looper looper, AuthSettings settings, O options);
    }

    /** Where an API's failure ranks against others: the lower, the sooner it is reported. */
    static final class Settings {
        private final int priority;

        Settings(int priority) {
            this.priority = priority;
        }

        int getPriority() {
            return priority;
        }
    }

    private final ClientKey<?> clientKey;
    private final Settings settings;

    ApiDescriptor(ClientKey<?> clientKey, int priority) {
        this.clientKey = clientKey;
        this.settings = new Settings(priority);
    }

    ClientKey<?> getClientKey() {
        return clientKey;
    }

    Settings getSettings() {
        return settings;
    }
}
