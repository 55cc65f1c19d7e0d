package o;

/** Measurement's app instance identity. */
interface IdentityComponent {
}
