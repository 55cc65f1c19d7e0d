package o;

/** What hosts background tasks. */
interface TaskHost {
}
