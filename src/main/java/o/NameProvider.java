package o;

import java.util.UUID;

/** Gives each new ColorHolder a name of its own. */
final class NameProvider {
    private NameProvider() {
    }

    static String get() {
        return UUID.randomUUID().toString();
    }
}
