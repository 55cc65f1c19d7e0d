/*
 * Gives the base map class setThumbTintList the full Map interface by routing entrySet, keySet and
 * values through one lazily built setThumbTintMode adapter. The adapter has no storage of its own:
 * each callback reads or changes this map's fields or calls its methods. Keys and values therefore
 * sit in the base's array, and every view reflects later changes to the map. putAll passes a size
 * to the base first and then inserts each entry with put.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ExtendedArrayMap<K, V> extends setThumbTintList<K, V> implements Map<K, V> {
    /**
     * Null until the first view is requested; after that, one adapter serves all three views.
     */
    setThumbTintMode<K, V> mapCollections;

    public ExtendedArrayMap() {

    }

    public ExtendedArrayMap(int initialCapacity) {
        super(initialCapacity);
    }

    public ExtendedArrayMap(setThumbTintList set) {
        super(set);
    }

    /**
     * Builds the adapter on the first call and returns the same instance on every later call.
     */
    private setThumbTintMode<K, V> getCollections() {
        if (mapCollections == null) {
            mapCollections = new setThumbTintMode<K, V>() {
                @Override
                protected int MediaBrowserCompat$CustomActionResultReceiver() {
                    // Reports the base's count field to the adapter, so the views see the current
                    // size.
                    return ExtendedArrayMap.this.MediaBrowserCompat$MediaItem;
                }

                @Override
                protected Object MediaBrowserCompat$CustomActionResultReceiver(int index, int offset) {
                    // Keys and values share one array, two slots per entry; for example, index 2
                    // with offset 1 reads slot (2 << 1) + 1 = 5.
                    return ExtendedArrayMap.this.MediaBrowserCompat$SearchResultReceiver[(index << 1) + offset];
                }

                @Override
                protected int MediaBrowserCompat$CustomActionResultReceiver(Object key) {
                    // Key lookup is delegated to the base's write(Object), so the views and the
                    // map resolve keys the same way.
                    return ExtendedArrayMap.this.write(key);
                }

                @Override
                protected int IconCompatParcelizer(Object value) {
                    return ExtendedArrayMap.this.IconCompatParcelizer(value);
                }

                @Override
                protected Map<K, V> read() {
                    // Hands the adapter this map itself, so operations through the views act on
                    // the live map.
                    return ExtendedArrayMap.this;
                }

                @Override
                protected void RemoteActionCompatParcelizer(K key, V value) {
                    ExtendedArrayMap.this.put(key, value);
                }

                @Override
                protected V RemoteActionCompatParcelizer(int index, V valueToAdd) {
                    // Index-based value replacement is delegated to the base; its return value is
                    // passed back to the adapter.
                    return ExtendedArrayMap.this.write(index, valueToAdd);
                }

                @Override
                protected void read(int index) {
                    // Removal by position goes through the base's read(int), keeping the array
                    // layout consistent.
                    ExtendedArrayMap.this.read(index);
                }

                @Override
                protected void RemoteActionCompatParcelizer() {
                    ExtendedArrayMap.this.clear();
                }
            };
        }
        return mapCollections;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Passes the stored count plus the incoming map's size to the base before any put, so the
        // base knows the total entry count up front.
        MediaBrowserCompat$CustomActionResultReceiver(MediaBrowserCompat$MediaItem + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Delegates to a static setThumbTintMode helper with this map and the collection to test.
     */
    public boolean containsAllOf(Collection<?> collection) {
        return setThumbTintMode.IconCompatParcelizer(this, collection);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return getCollections().IconCompatParcelizer();
    }

    @Override
    public Set<K> keySet() {
        return getCollections().write();
    }

    @Override
    public Collection<V> values() {
        return getCollections().MediaBrowserCompat$SearchResultReceiver();
    }
}
