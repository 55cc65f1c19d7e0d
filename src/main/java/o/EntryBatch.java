/*
 * Abstract value pairing an iterable of EventInternal posts with a byte array; instances come from
 * builder(), which hands back an EntryBatchImpl.Builder to fill through posts and bytes and then
 * build.
 */
package o;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class EntryBatch {

    public static Builder builder() {
        return new EntryBatchImpl.Builder();
    }

    public static abstract class Builder {
        public abstract Builder posts(Iterable<EventInternal> posts);
        public abstract Builder bytes(byte[] bytestream);
        public abstract EntryBatch build();
    }

    public abstract Iterable<EventInternal> posts();

    public abstract byte[] bytes();
}
