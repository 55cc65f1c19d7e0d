package o;

/**
 * Encodes a count and a value into the number a NumberSegmentWriter prints.
 */
interface WriterOptions {
    int encode(int count, int value);
}
