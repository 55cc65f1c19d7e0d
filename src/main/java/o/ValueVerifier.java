package o;

/** Tells whether a number is a known value of a generated enum. */
interface ValueVerifier {
    boolean isValid(int number);
}
