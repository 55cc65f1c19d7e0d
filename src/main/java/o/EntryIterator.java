/*
 * Iterator over a MultiMap's entries: index walks the multimap's list, and once the list is used
 * up, next() falls through to the backing map's entry iterator, which is created lazily. remove()
 * is allowed once per next(). It calls prepareRemove on the multimap first, then removes either
 * the list entry at index or the current backing-map entry.
 */
package o;

import java.util.Iterator;
import java.util.Map;

// Walks the map's list entries first, then the entries of its backing map.
final class EntryIterator implements Iterator {
    private final MultiMap multiMap;

    private boolean canRemove;
    private int index;

    private Iterator mapEntries;

    EntryIterator(MultiMap multiMap) {
        this.multiMap = multiMap;
        // Starts at -1 so the first next() increments it to 0.
        this.index = -1;
    }

    private Iterator mapIterator() {
        if (this.mapEntries == null) {
            this.mapEntries = MultiMap.getMap(this.multiMap).entrySet().iterator();
        }

        return this.mapEntries;
    }

    public final boolean hasNext() {
        if (this.index + 1 < this.multiMap.list.size()) {
            return true;
        } else if (MultiMap.getMap(this.multiMap).isEmpty()) {
            return false;
        } else {
            return mapIterator().hasNext();
        }
    }

    public final java.lang.Object next() {
        canRemove = true;
        if (++this.index < this.multiMap.list.size()) {
            return (Map.Entry) this.multiMap.list.get(this.index);
        }
        return (Map.Entry) mapIterator().next();
    }

    public final void remove() {
        if (canRemove) {
            canRemove = false;
            this.multiMap.prepareRemove();
            if (this.index < this.multiMap.list.size()) {
                MultiMap multiMap = this.multiMap;
                int i = this.index;
                // index is stepped back before the removal so that the following next() reads this
                // same position again.
                this.index = i - 1;
                MultiMap.removeAt(multiMap, i);
                return;
            }
            // index is past the list here, so the last entry returned came from the backing map.
            mapIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }

}
