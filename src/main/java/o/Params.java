package o;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class Params {
    /**
     * @return unmodifiable view of the values
     */
    public final Map<String, String> toUnmodifiableMap() {
        // Writing through this map throws UnsupportedOperationException.
        return Collections.unmodifiableMap(getMap());
    }

    /**
     * @param key value key
     * @return a value associated with given key, or 0 if none exists
     */
    public final int getInt(String key) {
        String value = getMap().get(key);
        // A missing key and a stored "0" both give 0. A value that is not a number throws
        // NumberFormatException.
        return value == null ? 0 : Integer.valueOf(value);
    }

    /**
     * @param key value key
     * @return a value associated with given key, or 0 if none exists
     */
    public final long getLong(String key) {
        String value = getMap().get(key);
        return value == null ? 0 : Long.valueOf(value);
    }

    /**
     * @param key value key
     * @return a value associated with given key, or an empty string if none exists
     */
    public final String getString(String key) {
        String value = getMap().get(key);
        // A missing key and an empty value both give "".
        return value == null ? "" : value;
    }

    public Params.Builder toBuilder() {
        // Copies the map into a new HashMap, so puts on the returned builder leave this instance's
        // values alone.
        return new AutoValue_Params.Builder()
            .setName(getName())
            .setVersion(getVersion())
            .setPatch(getPatch())
            .setTimestamp(getTimestamp())
            .setId(getId())
            .putAll(new HashMap<>(getMap()));
    }

    protected abstract Map<String, String> getMap();

    public abstract Integer getVersion();

    public abstract String getName();

    public abstract long getId();

    public abstract long getTimestamp();

    public abstract EncodedPayload getPatch();

    public static Params.Builder builder() {
        // Starts with an empty, writable map. All other properties are left unset.
        return new AutoValue_Params.Builder()
            .putAll(new HashMap<>());
    }

    public abstract static class Builder {
        public abstract Builder setVersion(Integer version);

        public abstract Builder setName(String name);

        public abstract Builder setId(long id);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setPatch(EncodedPayload patch);

        protected abstract Builder putAll(Map<String, String> map);

        protected abstract Map<String, String> getMap();

        /**
         * @param key   value key
         * @param value value
         */
        public final Builder put(String key, String value) {
            getMap().put(key, value);
            return this;
        }

        /**
         * @param key   value key
         * @param value value
         */
        public final Builder put(String key, long value) {
            // Numbers are kept as decimal strings and parsed back by getInt and getLong. A long
            // such as 3000000000 stored here makes getInt throw NumberFormatException.
            getMap().put(key, String.valueOf(value));
            return this;
        }

        /**
         * @param key   value key
         * @param value value
         */
        public final Builder put(String key, int value) {
            getMap().put(key, String.valueOf(value));
            return this;
        }

        public abstract Params build();
    }
}
