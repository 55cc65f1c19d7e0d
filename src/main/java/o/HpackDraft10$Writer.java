package o;

/** Marks the types that EncodedPath stands for. */
public interface HpackDraft10$Writer {
}
