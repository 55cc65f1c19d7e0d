package o;

/**
 * Root of the MapsKt inheritance chain; it adds no members.
 */
class MapsKtRoot {
}
