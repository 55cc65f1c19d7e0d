package app;

/** Decides which state entries are kept. */
abstract class StateFilter {
    StateFilter() {
    }

    public abstract boolean accept(StateEntry entry);
}
