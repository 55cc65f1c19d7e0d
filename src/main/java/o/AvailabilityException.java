package o;

import java.util.Map;

/** Connecting failed for some clients: the outcome of each client's connection. */
final class AvailabilityException extends Exception {
    private final Map<ClientToken<?>, ConnectionOutcome> outcomes;

    AvailabilityException(Map<ClientToken<?>, ConnectionOutcome> outcomes) {
        super("Not all clients connected");
        this.outcomes = outcomes;
    }

    ConnectionOutcome statusFor(BaseClient client) {
        return outcomes.get(client.getKey());
    }

    Map<ClientToken<?>, ConnectionOutcome> write() {
        return outcomes;
    }
}
