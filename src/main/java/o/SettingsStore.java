package o;

/** The upload service's settings. */
class SettingsStore {
}
