package o;

import java.util.Map;

/** How the extensions of one kind of message are found, parsed and written (setOnProgressChangeListener is the lite one). */
abstract class setIndicatorFormatter<T> {
    /** Whether the message can carry extensions. */
    abstract boolean write(ZoneOffsetTransitionRule$TimeDefinition message);

    /** The message's extensions. */
    abstract setScrubberColor<T> write(java.lang.Object message);

    /** The message's extensions, made mutable. */
    abstract setScrubberColor<T> MediaBrowserCompat$CustomActionResultReceiver(java.lang.Object message);

    /** Makes the message's extensions immutable. */
    abstract void IconCompatParcelizer(java.lang.Object message);

    /** Parses one extension field. */
    abstract <UT, UB> UB IconCompatParcelizer(getComment reader, java.lang.Object extension, timeoutNanos registry, setScrubberColor<T> extensions, UB unknownFields, isAnimationCompleted<UT, UB> unknownFieldSchema);

    /** The field number of an extension entry. */
    abstract int read(Map.Entry<?, ?> entry);

    /** Writes one extension entry. */
    abstract void RemoteActionCompatParcelizer(Endpoint writer, Map.Entry<?, ?> entry);

    /** Finds the extension of the message's kind with the given number. */
    abstract java.lang.Object RemoteActionCompatParcelizer(timeoutNanos registry, ZoneOffsetTransitionRule$TimeDefinition message, int number);

    /** Parses a length-prefixed message-set item. */
    abstract void IconCompatParcelizer(getComment reader, java.lang.Object extension, timeoutNanos registry, setScrubberColor<T> extensions);

    /** Parses a message-set item from its bytes. */
    abstract void RemoteActionCompatParcelizer(awaitTimeout data, java.lang.Object extension, timeoutNanos registry, setScrubberColor<T> extensions);
}
