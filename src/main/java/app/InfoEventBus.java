/*
 * Posts events to one shared subject; observe filters that stream with a TypeMatchFilter for a
 * type, and observeMatching adds a QueryMatchFilter for a query on top.
 */
package app;

public class InfoEventBus {
    private final EventSubject<InfoEvent, InfoEvent> subject = new SerializedEventSubject<>(PublishEventSubject.create());

    public EventStream<InfoEvent> observeMatching(InfoType type, InfoQuery query) {
        return observe(type).filter(new QueryMatchFilter(this, query));
    }

    public void post(InfoEvent event) {
        this.subject.emit(event);
    }

    public EventStream<InfoEvent> observe(InfoType type) {
        return this.subject.filter(new TypeMatchFilter(this, type));
    }
}
