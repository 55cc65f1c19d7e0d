package app;

/** An entry of a registry's state, which a StateFilter accepts or drops. */
class StateEntry {
}
