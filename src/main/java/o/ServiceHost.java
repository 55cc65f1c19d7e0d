package o;

/** The measurement service that a tracker belongs to, and its configuration. */
interface ServiceHost {
    ConfigComponent getConfig();
}
