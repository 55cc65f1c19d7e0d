package o;

/**
 * Options a FileEncoder is given.
 */
public class EncodeOptions {
}
