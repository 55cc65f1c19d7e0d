package o;

import java.util.UUID;

/** Gives each caller a new random id. */
final class IdGenerator {
    static String generate() {
        return UUID.randomUUID().toString();
    }
}
