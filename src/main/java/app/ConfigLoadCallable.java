/*
 * Callable that loads one entry from the service's store by the params key, calling prepare on the
 * core first so the store is ready before load runs.
 */
package app;

import java.util.concurrent.Callable;

final class ConfigLoadCallable implements Callable {
    private final QueryParams params;
    private final ServiceHost service;

    ConfigLoadCallable(ServiceHost service, QueryParams params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final Object call() {
        this.service.core.prepare();
        return this.service.core.getStore().load(this.params.key);
    }
}
