/*
 * An immutable Params value and its builder. Builder setters store properties and return the
 * builder for chaining. build checks that name, patch, timestamp, id and map were all set, then
 * copies them into a new value. Version is the only optional property and may stay null. The map
 * is stored by reference, not copied.
 */
package o;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Map;

/** The value class of Params and its builder; build fails when a required property is unset. */
final class AutoValue_Params extends Params {
    private final String name;
    private final Integer version;
    private final EncodedPayload patch;
    /**
     * These are primitive here because build has already proved that both were set.
     */
    private final long timestamp;
    private final long id;
    private final Map<String, String> map;

    /**
     * Private, so values come only from Builder.build, which checks every required field first.
     */
    private AutoValue_Params(String name, Integer version, EncodedPayload patch, long timestamp, long id, Map<String, String> map) {
        this.name = name;
        this.version = version;
        this.patch = patch;
        this.timestamp = timestamp;
        this.id = id;
        this.map = map;
    }

    @Override
    protected Map<String, String> getMap() {
        return map;
    }

    @Override
    public Integer getVersion() {
        return version;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public EncodedPayload getPatch() {
        return patch;
    }

    static final class Builder extends Params.Builder {
        private String name;
        private Integer version;
        private EncodedPayload patch;
        /**
         * Boxed so that null marks a property that was never set, which build rejects; setting 0
         * still counts as set.
         */
        private Long timestamp;
        private Long id;
        private Map<String, String> map;

        @Override
        public Params.Builder setVersion(Integer version) {
            // There is no null check because version is optional and build does not ask for it.
            this.version = version;
            return this;
        }

        @Override
        public Params.Builder setName(String name) {
            // Null is rejected at once, so a bad name fails here rather than at build.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Params.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public Params.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public Params.Builder setPatch(EncodedPayload patch) {
            if (patch == null) {
                throw new NullPointerException("Null patch");
            }
            this.patch = patch;
            return this;
        }

        @Override
        protected Params.Builder putAll(Map<String, String> map) {
            if (map == null) {
                throw new NullPointerException("Null map");
            }
            this.map = map;
            return this;
        }

        @Override
        protected Map<String, String> getMap() {
            // Fails instead of returning null when putAll has not run yet.
            if (map == null) {
                throw new IllegalStateException("Property \"map\" has not been set");
            }
            return map;
        }

        @Override
        public Params build() {
            // Each missing name is appended with a leading space: with only name and patch set,
            // the message reads "Missing required properties: timestamp id map".
            String missing = "";
            if (name == null) {
                missing += " name";
            }
            if (patch == null) {
                missing += " patch";
            }
            if (timestamp == null) {
                missing += " timestamp";
            }
            if (id == null) {
                missing += " id";
            }
            if (map == null) {
                missing += " map";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // timestamp and id unbox here; the checks above keep this from throwing.
            return new AutoValue_Params(name, version, patch, timestamp, id, map);
        }
    }
}
