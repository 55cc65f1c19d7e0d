/*
 * Passes an event when its key equals the query's key; a null query key matches only events whose
 * key is also null.
 */
package app;

import rx.functions.Func1;

/** Keeps the events about the query's key (InfoEventBus.observeMatching). */
final class QueryMatchFilter implements Func1<InfoEvent, Boolean> {
    private final InfoEventBus bus;
    private final InfoQuery query;

    QueryMatchFilter(InfoEventBus bus, InfoQuery query) {
        this.bus = bus;
        this.query = query;
    }

    @Override
    public Boolean call(InfoEvent event) {
        return query.key == null ? event.key == null : query.key.equals(event.key);
    }
}
