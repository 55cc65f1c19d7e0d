package o;

import java.util.HashMap;
import java.util.Map;

/** Keeps each held state under its key; ConsumerAdapter puts them back. */
final class StateHolder {
    static final Map<Object, HeldState> states = new HashMap<>();

    private StateHolder() {
    }

    static void access$3000(Object key, HeldState state) {
        states.put(key, state);
    }
}
