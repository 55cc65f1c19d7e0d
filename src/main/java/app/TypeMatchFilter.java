/*
 * Passes on only the InfoEvents whose type is the one given at construction.
 */
package app;

import rx.functions.Func1;

/** Keeps the events of one type (InfoEventBus.observe). */
final class TypeMatchFilter implements Func1<InfoEvent, Boolean> {
    private final InfoEventBus bus;
    private final InfoType type;

    TypeMatchFilter(InfoEventBus bus, InfoType type) {
        this.bus = bus;
        this.type = type;
    }

    @Override
    public Boolean call(InfoEvent event) {
        // Compares by reference, so an event matches only when it holds that same type object.
        return event.type == type;
    }
}
