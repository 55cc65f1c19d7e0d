/*
 * Map of Glide options that also serves as a cache key. set stores values, get falls back to an
 * option's default, and write merges in another instance's values. Equality, hash and the disk
 * cache digest are all derived from the same map, and the digest follows the map's iteration
 * order.
 */
package o;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class StringRequest implements Key {
    /**
     * A map type that caches its hash code between changes, which makes repeated key hashing
     * cheap.
     */
    private final ArrayMap<Option<?>, java.lang.Object> values = new CachedHashCodeArrayMap<>();

    public void write(StringRequest stringRequest) {
        // Values from the other instance overwrite entries for the same option here; the other
        // instance is only read.
        this.values.putAll((SimpleArrayMap<Option<?>, java.lang.Object>) stringRequest.values);
    }

    public <T> StringRequest set(Option<T> option, T value) {
        this.values.put(option, value);
        return this;
    }

    public <T> T get(Option<T> option) {
        // The containsKey check means an explicitly stored null is returned as null rather than
        // replaced by the default.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.getDefaultValue();
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj instanceof StringRequest) {
            StringRequest stringRequest = (StringRequest) obj;
            return this.values.equals(stringRequest.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            // Each option writes its own value into the digest through Option.update.
            updateDigest(this.values.keyAt(i), this.values.valueAt(i), messageDigest);
        }
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }

    private static <T> void updateDigest(Option<T> option, java.lang.Object value, MessageDigest messageDigest) {
        option.update((T) value, messageDigest);
    }
}
