package o;

/**
 * Subtype that adds no methods to OutputWriter.
 */
public interface FieldWriter extends OutputWriter {
}
