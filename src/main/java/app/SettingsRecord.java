package app;

/** A third-party sign-on record, filed under the address its page was last opened with. */
public class SettingsRecord {
    String url;
}
