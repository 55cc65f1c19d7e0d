package o;

/** Tells whether a number is a known value of a protocol enum (ItemKindVerifier). */
public interface NumberVerifier {
    boolean isValid(int number);
}
