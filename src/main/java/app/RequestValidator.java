/*
 * Checks client availability and then connects clients. Clients that need the check and are not
 * optional are mandatory: if any exist, each must pass, otherwise one passing client is enough. A
 * failure is posted to the dispatcher as a ConnectFailedTask, and on success each client is
 * connected or reported unavailable.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

final class RequestValidator extends StateTask {
    final ConnectionState context;
    private final Map<RemoteApi.Client, ClientCallbacks> entries;

    public RequestValidator(ConnectionState body, Map entries) {
        super(body);
        context = body;
        this.entries = entries;
    }

    @Override
    public final void execute() {
        final AvailabilityChecker checker = new AvailabilityChecker(context.availability);
        final ArrayList<RemoteApi.Client> list = new ArrayList<>();
        ArrayList<RemoteApi.Client> list2 = new ArrayList<>();
        // Optional clients and clients that need no check go into list2.
        for (final RemoteApi.Client next : this.entries.keySet()) {
            if (next.requiresAvailabilityCheck() && !this.entries.get(next).optional) {
                list.add(next);
            }
            else {
                list2.add(next);
            }
        }
        int result;
        if (list.isEmpty()) {
            // Without mandatory clients, one client passing the check is enough.
            result = (-1);
            final Iterator<RemoteApi.Client> iterator2 = list2.iterator();
            while (iterator2.hasNext()) {
                result = checker.check(context.appContext, iterator2.next());
                if (result == 0) {
                    break;
                }
            }
        }
        else {
            // Every mandatory client has to pass the check.
            final Iterator<RemoteApi.Client> iterator3 = list.iterator();
            // With no clients at all, both lists are empty, so result stays -1 and the failure
            // path runs.
            result = (-1);
            while (true) {
                if (!iterator3.hasNext()) {
                    break;
                }
                result = checker.check(context.appContext, iterator3.next());
                if (result != 0) {
                    break;
                }
            }
        }
        // Example: mandatory A returns 0 and B returns 2, so the loop stops at B, code 2 is
        // posted, and no client connects.
        if (result != 0) {
            final com.google.android.gms.common.ConnectionResult entry = new com.google.android.gms.common.ConnectionResult(result, null);
            context.dispatcher.post(new ConnectFailedTask(this, this.context, entry));
            return;
        }
        if (this.context.autoStart && this.context.pendingClient != null) {
            this.context.pendingClient.start();
        }
        for (final RemoteApi.Client client : this.entries.keySet()) {
            final RemoteClient.ConnectCallbacks callbacks = this.entries.get(client);
            // Optional clients are checked again here, so one that fails gets an
            // UnavailableClientTask instead of connect.
            if (client.requiresAvailabilityCheck() && checker.check(this.context.appContext, client) != 0) {
                this.context.dispatcher.post(new UnavailableClientTask(this, this.context, callbacks));
            }
            else {
                client.connect(callbacks);
            }
        }
    }
}
