package o;

/** The app whose rows setTitleColor reads: its id. */
final class openOrCreateDatabase {
    final String read;

    openOrCreateDatabase(String appId) {
        this.read = appId;
    }
}
