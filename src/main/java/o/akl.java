package o;

/**
 * A state that ala boxes into an akm.
 */
interface akl {
}
