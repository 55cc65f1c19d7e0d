package o;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;
import java.util.List;

/** Contains a list of transcoders that convert between resource types. */
public class TranscoderRegistry {
    /**
     * Guarded by this. Entries stay in registration order and get returns the first match, so an
     * earlier registration wins over a later overlapping one.
     */
    private final List<Entry<?, ?>> entries = new ArrayList<>();

    public <Z, R> void register(Class<Z> dataClass, Class<R> transcodedClass,
            ResourceTranscoder<Z, R> transcoder) {
        synchronized (this) {
            entries.add(new Entry<>(dataClass, transcodedClass, transcoder));
        }
    }

    /**
     * Returns the {@link ResourceTranscoder} for the given classes. If the transcoded class is
     * assignable from the data class, a default no-op {@link ResourceTranscoder} is returned.
     *
     * @param dataClass The class of the resource that will be transcoded.
     * @param transcodedClass The class that the resource should be transcoded to.
     * @param <Z> The type of the resource that will be transcoded.
     * @param <R> The type of resource that the resource will be transcoded to.
     * @throws IllegalArgumentException if no matching {@link ResourceTranscoder} is registered.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <Z, R> ResourceTranscoder<Z, R> get(Class<Z> dataClass, Class<R> transcodedClass) {
        synchronized (this) {
            // Checked before the entries, so a registered transcoder for an assignable pair is
            // never returned; get(ArrayList.class, List.class) yields the identity transcoder.
            if (transcodedClass.isAssignableFrom(dataClass)) {
                return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
            }
            for (Entry<?, ?> entry : entries) {
                if (entry.handles(dataClass, transcodedClass)) {
                    return (ResourceTranscoder<Z, R>) entry.transcoder;
                }
            }
            throw new IllegalArgumentException(
                    "No transcoder registered to transcode from " + dataClass + " to " +
                            transcodedClass);
        }
    }

    /** Returns a list of classes that can be transcoded from the given {@code dataClass}. */
    @SuppressWarnings("unchecked")
    public <Z, R> List<Class<R>> getTranscodeClasses(
            Class<Z> dataClass, Class<R> transcodedClass) {
        synchronized (this) {
            List<Class<R>> result = new ArrayList<>();
            if (transcodedClass.isAssignableFrom(dataClass)) {
                result.add(transcodedClass);
                return result;
            }

            // transcodedClass is added once per matching entry, so it can appear more than once;
            // an empty list means no conversion is known.
            for (Entry<?, ?> entry : entries) {
                if (entry.handles(dataClass, transcodedClass)) {
                    result.add(transcodedClass);
                }
            }
            return result;
        }
    }

    static final class Entry<Z, R> {
        private final Class<Z> dataClass;
        private final Class<R> resourceClass;
        final ResourceTranscoder<Z, R> transcoder;

        Entry(Class<Z> dataClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the requested data class is a subtype of this data class and this output is
         * a subtype of the requested one; an Object-to-String entry handles Integer to
         * CharSequence.
         */
        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
