package o;

/** A byte output; FieldWriter is its only subtype and adds nothing. */
public interface OutputWriter {
}
