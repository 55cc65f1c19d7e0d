package o;

/** Whether measurement sends to its configured endpoints. */
interface Endpoints {
    boolean isEnabled();
}
