package app;

/** A registry of state entries; its listeners decide on each entry. */
class Registry {
    interface Listener {
        boolean handle(StateEntryWrapper entry);
    }
}
