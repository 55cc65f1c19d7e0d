package o;

/**
 * A polynomial over a GaloisField; coefficients[0] holds the leading term.
 */
final class GenericPolynomial {
    private final GaloisField field;
    private final int[] coefficients;

    GenericPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
