/*
 * Holds one key/value pair for a MultiMap and orders pairs by key. The key is fixed at
 * construction, and the value can be replaced only after the owner's ensureMutable check returns.
 * Equality and hashing compare key and value and treat null as equal only to null. Ordering casts
 * the other object to KeyedEntry and compares the two keys.
 */
package o;

import java.util.Map;

final class KeyedEntry implements Comparable, Map.Entry {
    private final MultiMap owner;
    private final Comparable key;
    private Object value;

    /**
     * Casts the entry's key to Comparable, so a key that is not Comparable throws
     * ClassCastException here.
     */
    KeyedEntry(MultiMap owner, Map.Entry entry) {
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }

    KeyedEntry(MultiMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object obj) {
        // The owner is checked before the field changes, so if ensureMutable throws, the old value
        // stays in place.
        this.owner.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return equal(this.key, entry.getKey()) && equal(this.value, entry.getValue());
    }

    public int hashCode() {
        int hashCode;
        int i = 0;
        if (this.key == null) {
            hashCode = 0;
        } else {
            hashCode = this.key.hashCode();
        }
        if (this.value != null) {
            i = this.value.hashCode();
        }
        // A null key or value adds 0, so key hash 5 with a null value gives 5 ^ 0 = 5.
        return hashCode ^ i;
    }

    public String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // The builder capacity is the key text length, plus 1 for "=", plus the value text length.
        return new StringBuilder((String.valueOf(valueOf).length() + 1) + String.valueOf(valueOf2).length()).append(valueOf).append("=").append(valueOf2).toString();
    }

    private static boolean equal(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public int compareTo(Object obj) {
        // Requires the other object to be a KeyedEntry with a non-null key of a comparable type;
        // otherwise the cast or compareTo throws.
        KeyedEntry obj2 = (KeyedEntry) obj;
        return ((Comparable) getKey()).compareTo((Comparable) obj2.getKey());
    }
}
