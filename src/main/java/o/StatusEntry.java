package o;

/** One status of a StatusHolder's list. */
class StatusEntry {
}
