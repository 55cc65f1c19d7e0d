package o;

/**
 * The chronology (cutover instant) part of a ChronologyZoneKey.
 */
class bfx {
}
