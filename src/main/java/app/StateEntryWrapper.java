package app;

/** Wraps a StateEntry for a registry listener. */
final class StateEntryWrapper {
    final StateEntry entry;

    StateEntryWrapper(StateEntry entry) {
        this.entry = entry;
    }
}
