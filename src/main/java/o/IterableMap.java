/*
 * Keeps entries in a doubly linked list of immutable nodes. put appends only keys not yet present,
 * and remove unlinks by key after a linear search. Every iterator the map hands out is registered
 * as a ModificationListener in a weak-keyed map. remove notifies each listener before touching any
 * links, so an iterator can step around the node being deleted. equals, hashCode and toString all
 * walk the list through iterator(), so they register listeners too.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

// Insertion-ordered linked map whose iterators stay valid while entries are removed.
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * First node in insertion order, or null when the map is empty; the external iterator starts
     * here.
     */
    Node<K, V> head;
    private Node<K, V> tail;
    /**
     * Weak keys let iterators that are no longer referenced drop out of the notification set; the
     * Boolean values are never read.
     */
    private WeakHashMap<ModificationListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    /**
     * append raises and remove lowers this count, so size() needs no walk.
     */
    private int size = 0;

    interface ModificationListener<K, V> {
        void onEntryRemoved(Node<K, V> node);
    }

    public class ExternalIterator implements Iterator, ModificationListener<K, V> {
        private Node<K, V> current;
        private boolean beforeFirst = true;

        ExternalIterator() {
        }

        /**
         * If the node it last returned is removed, it steps back to that node's predecessor.
         * remove then relinks the predecessor to the removed node's successor, so the next call
         * lands on that successor. With no predecessor it resets to before-first and restarts at
         * the new head.
         */
        public void onEntryRemoved(Node<K, V> entry) {
            if (entry == this.current) {
                this.current = this.current.prev;
                this.beforeFirst = this.current == null;
            }
        }

        /**
         * Before the first call it only asks whether the map has a head. After that it checks
         * whether the last returned node has a successor, which also picks up entries appended
         * later.
         */
        public boolean hasNext() {
            boolean z = false;
            if (this.beforeFirst) {
                if (IterableMap.this.head != null) {
                    z = true;
                }
                return z;
            }
            if (!(this.current == null || this.current.next == null)) {
                z = true;
            }
            return z;
        }

        /**
         * Returns null instead of throwing once the list is exhausted.
         */
        public Map.Entry<K, V> nextEntry() {
            if (this.beforeFirst) {
                this.beforeFirst = false;
                this.current = IterableMap.this.head;
            } else {
                this.current = this.current != null ? this.current.next : null;
            }
            return this.current;
        }

        public java.lang.Object next() {
            return nextEntry();
        }
    }

    /**
     * Holds the shared logic for the two bounded iterators; subclasses only say which link counts
     * as forward. Iteration stops after the end node fixed at creation, so entries appended later
     * are not visited.
     */
    static abstract class ListIteratorBase<K, V> implements Iterator, ModificationListener<K, V> {
        Node<K, V> end;
        Node<K, V> nextNode;

        abstract Node<K, V> backward(Node<K, V> node);

        abstract Node<K, V> forward(Node<K, V> node);

        ListIteratorBase(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.nextNode = start;
        }

        public boolean hasNext() {
            return this.nextNode != null;
        }

        /**
         * Runs before the node is unlinked, so forward and backward still see its links. If the
         * removed node is both the next node and the end, iteration ends. A removed end moves one
         * step back, and a removed next node advances. For example, ascending over A, B, C with
         * next B and end C, removing B makes next C.
         */
        public void onEntryRemoved(Node<K, V> entry) {
            if (this.end == entry && entry == this.nextNode) {
                this.nextNode = null;
                this.end = null;
            }
            if (this.end == entry) {
                this.end = backward(this.end);
            }
            if (this.nextNode == entry) {
                this.nextNode = computeNext();
            }
        }

        /**
         * Returns null once the node just handed out is the end, so the walk never passes the end
         * node.
         */
        private Node<K, V> computeNext() {
            if (this.nextNode == this.end || this.end == null) {
                return null;
            }
            return forward(this.nextNode);
        }

        public Map.Entry<K, V> nextEntry() {
            Node<K, V> result = this.nextNode;
            this.nextNode = computeNext();
            return result;
        }

        public java.lang.Object next() {
            return nextEntry();
        }
    }

    static class AscendingIterator<K, V> extends ListIteratorBase<K, V> {
        AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        Node<K, V> forward(Node<K, V> entry) {
            return entry.next;
        }

        Node<K, V> backward(Node<K, V> entry) {
            return entry.prev;
        }
    }

    static class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
        DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        Node<K, V> forward(Node<K, V> entry) {
            return entry.prev;
        }

        Node<K, V> backward(Node<K, V> entry) {
            return entry.next;
        }
    }

    /**
     * Entries are immutable because setValue throws, so changing a value takes remove followed by
     * put.
     */
    static class Node<K, V> implements Map.Entry<K, V> {
        Node<K, V> next;
        Node<K, V> prev;
        final K key;
        final V value;

        Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        public K getKey() {
            return this.key;
        }

        public V getValue() {
            return this.value;
        }

        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public String toString() {
            return this.key + "=" + this.value;
        }

        /**
         * Compares key and value with equals, so a node from another map with equal contents
         * counts as equal.
         */
        public boolean equals(java.lang.Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }
            Node node = (Node) o;
            if (this.key.equals(node.key) && this.value.equals(node.value)) {
                return true;
            }
            return false;
        }

        /**
         * XOR of the key and value hashes, matching the Map.Entry convention.
         */
        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }

    /**
     * Scans linearly from the head using key.equals, so each lookup costs O(n); returns null when
     * no key matches.
     */
    protected Node<K, V> find(K k) {
        Node<K, V> current = this.head;
        while (current != null && !current.key.equals(k)) {
            current = current.next;
        }
        return current;
    }

    /**
     * An existing key is left unchanged: its stored value is returned and v is dropped. A new key
     * is appended and null is returned.
     */
    public V put(K key, V v) {
        Node<K, V> current = find(key);
        if (current != null) {
            return current.value;
        }
        append(key, v);
        return null;
    }

    /**
     * Links a new node after the tail, or makes it both head and tail when the list is empty. It
     * does no duplicate check, which put performs before calling it.
     */
    protected Node<K, V> append(K key, V v) {
        Node<K, V> newEntry = new Node<>(key, v);
        this.size++;
        if (this.tail == null) {
            this.head = newEntry;
            this.tail = this.head;
            return newEntry;
        }
        this.tail.next = newEntry;
        newEntry.prev = this.tail;
        this.tail = newEntry;
        return newEntry;
    }

    public V remove(K key) {
        Node<K, V> toRemove = find(key);
        if (toRemove == null) {
            return null;
        }
        this.size--;
        // Listeners are told first, while toRemove still points at the neighbours they may need.
        if (!this.listeners.isEmpty()) {
            for (ModificationListener listener : this.listeners.keySet()) {
                listener.onEntryRemoved(toRemove);
            }
        }
        // Bypasses the node from both sides, moving head or tail when the node sat at an end.
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            this.head = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            this.tail = toRemove.prev;
        }
        // Clears the removed node's links, so anyone still holding it sees no neighbours.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    public int size() {
        return this.size;
    }

    /**
     * Walks from head to tail and is registered for removal notices; it stops at the tail as it
     * was when this call was made.
     */
    public Iterator<Map.Entry<K, V>> iterator() {
        ListIteratorBase iterator = new AscendingIterator(this.head, this.tail);
        this.listeners.put(iterator, Boolean.valueOf(false));
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Walks from tail to head instead, with prev serving as forward.
        ListIteratorBase iterator = new DescendingIterator(this.tail, this.head);
        this.listeners.put(iterator, Boolean.valueOf(false));
        return iterator;
    }

    /**
     * Unlike the bounded iterators it has no fixed end, so nodes appended during iteration are
     * reached.
     */
    public ExternalIterator externalIterator() {
        ExternalIterator iterator = new ExternalIterator();
        this.listeners.put(iterator, Boolean.valueOf(false));
        return iterator;
    }

    /**
     * Head is the oldest insertion and tail the newest; both are null when the map is empty.
     */
    public Map.Entry<K, V> eldest() {
        return this.head;
    }

    public Map.Entry<K, V> newest() {
        return this.tail;
    }

    public boolean equals(java.lang.Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap map = (IterableMap) obj;
        // Different sizes return false before any walk. Otherwise entries are compared pairwise in
        // order, so the same entries in another order are unequal.
        if (size() != map.size()) {
            return false;
        }
        Iterator iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = (Map.Entry) iterator1.next();
            java.lang.Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        // True only when both walks end together.
        return (iterator1.hasNext() || iterator2.hasNext()) ? false : z;
    }

    /**
     * Sums the entry hashes, so the result does not depend on order, although equals does.
     */
    public int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += ((Map.Entry) i.next()).hashCode();
        }
        return h;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
