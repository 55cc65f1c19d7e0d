/*
 * Immutable batch of events plus an optional byte payload, made only through its Builder, which
 * insists that posts is given, both when it is set and again at build time.
 */
package o;

import com.google.android.datatransport.runtime.EventInternal;

/** The EntryBatch that EntryBatch.builder() builds. */
final class EntryBatchImpl extends EntryBatch {
    private final Iterable<EventInternal> posts;
    private final byte[] bytes;

    private EntryBatchImpl(Iterable<EventInternal> posts, byte[] bytes) {
        this.posts = posts;
        this.bytes = bytes;
    }

    @Override
    public Iterable<EventInternal> posts() {
        return posts;
    }

    @Override
    public byte[] bytes() {
        return bytes;
    }

    static final class Builder extends EntryBatch.Builder {
        private Iterable<EventInternal> posts;
        private byte[] bytes;

        @Override
        public EntryBatch.Builder posts(Iterable<EventInternal> posts) {
            // A null posts fails right at the setter, so the stack trace points at the caller that
            // passed it.
            if (posts == null) {
                throw new NullPointerException("Null posts");
            }
            this.posts = posts;
            return this;
        }

        @Override
        public EntryBatch.Builder bytes(byte[] bytestream) {
            // No null check here: bytes is optional and may reach the built batch as null.
            this.bytes = bytestream;
            return this;
        }

        @Override
        public EntryBatch build() {
            // Catches builds where posts() was never called; bytes needs no such guard.
            if (posts == null) {
                throw new IllegalStateException("Missing required properties: posts");
            }
            return new EntryBatchImpl(posts, bytes);
        }
    }
}
