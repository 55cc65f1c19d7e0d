package o;

/** A protocol message that a lazily parsed field resolves to (setChunked, LazyFieldEntry). */
public interface ZoneOffsetTransitionRule$TimeDefinition {
}
