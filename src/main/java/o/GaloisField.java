/*
 * Addition and subtraction on values 0..928 work modulo the size directly, while multiplication
 * and inversion go through the two tables built in the constructor. The shared FIELD instance also
 * caches the zero and one polynomials for GenericPolynomial.
 */
package o;

/**
 * Arithmetic over the prime field GF(929) using generator 3, backed by exp/log tables.
 */
public final class GaloisField {
    public static final GaloisField FIELD = new GaloisField(929, 3);
    private final int size;
    private final int[] expTable;
    private final int[] logTable;
    private final GenericPolynomial zero;
    private final GenericPolynomial one;

    private GaloisField(int primitive, int generator) {
        this.size = primitive;
        this.expTable = new int[primitive];
        this.logTable = new int[primitive];
        int x = 1;
        for (int i = 0; i < primitive; i++) {
            this.expTable[i] = x;
            x = (x * generator) % primitive;
        }
        // Stops before index 928 because expTable[928] wraps back to 1 and would overwrite
        // logTable[1]; logTable[0] is never read, since zero is rejected first.
        for (int i = 0; i < primitive - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GenericPolynomial(this, new int[]{0});
        this.one = new GenericPolynomial(this, new int[]{1});
    }

    GenericPolynomial zero() {
        return this.zero;
    }

    GenericPolynomial one() {
        return this.one;
    }

    GenericPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.zero;
        } else {
            // Index 0 holds the highest-degree coefficient, so degree 2 with coefficient 5 yields
            // {5, 0, 0}.
            int[] coefficients = new int[(degree + 1)];
            coefficients[0] = coefficient;
            return new GenericPolynomial(this, coefficients);
        }
    }

    int add(int a, int b) {
        return (a + b) % this.size;
    }

    int subtract(int a, int b) {
        // Adding size first keeps the result non-negative: subtract(0, 1) gives (929 + 0 - 1) %
        // 929 = 928.
        return ((this.size + a) - b) % this.size;
    }

    int exp(int a) {
        return this.expTable[a];
    }

    int log(int a) {
        if (a != 0) {
            return this.logTable[a];
        }
        throw new IllegalArgumentException();
    }

    int inverse(int a) {
        if (a != 0) {
            return this.expTable[(this.size - this.logTable[a]) - 1];
        }
        throw new ArithmeticException();
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds logarithms modulo 928. For example, multiply(3, 3) adds 1 + 1 and returns
        // expTable[2] = 9.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    int size() {
        return this.size;
    }
}
