package o;

/** An event context of {@link SQLiteStore}: the backend its events go to. */
final class RecordContext {
    final String name;

    RecordContext(String name) {
        this.name = name;
    }
}
