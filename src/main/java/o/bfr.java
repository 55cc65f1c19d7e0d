package o;

/**
 * The reference (zone) part of a ChronologyZoneKey.
 */
class bfr {
}
