package o;

/** Accepts the numbers of a proto enum's known values. */
interface NumberVerifier {
    boolean isValid(int number);
}
