/*
 * Adds no members to HpackDraft10$Writer, so implementers need only its methods.
 */
package o;

public interface EncodedPath extends HpackDraft10$Writer {
}
