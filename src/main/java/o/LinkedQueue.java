package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Queue;

/**
 * Singly linked FIFO queue. Only add/offer, peek/element, poll/remove, size, clear and toArray()
 * work; the other Collection methods throw UnsupportedOperationException. Nulls are accepted, so a
 * null from peek or poll may be a stored value.
 */
public class LinkedQueue<T> implements Queue<T> {
    private Node<T> head;
    private Node<T> tail;
    private int size;

    public LinkedQueue() {
        // clear already sets size to zero.
        clear();
        size = 0;
    }

    /**
     * Unsupported
     */
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        head = tail = null;
        size = 0;
    }

    /**
     * Unsupported
     */
    public boolean contains(java.lang.Object e) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unsupported
     */
    public boolean containsAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Indicates if the queue is empty
     *
     * @return true if empty
     */
    public boolean isEmpty() {
        // Judged by head alone. removeHead leaves tail on the last removed node, so add must test
        // isEmpty and not tail.
        return head == null;
    }

    /**
     * Unsupported
     */
    public Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    /**
     * Unsupported
     */
    public boolean remove(java.lang.Object e) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unsupported
     */
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unsupported
     */
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Obtains the size of the queue
     */
    public int size() {
        return size;
    }

    /**
     * Copies the queue to an object array
     */
    public java.lang.Object[] toArray() {
        // Walks exactly size nodes from head, so size must match the chain length.
        java.lang.Object[] data = new java.lang.Object[size];
        Node<T> node = head;
        for (int i = 0; i < size; i++) {
            data[i] = node.value;
            node = node.next;
        }
        return data;
    }

    /**
     * Unsupported
     */
    public java.lang.Object[] toArray(java.lang.Object[] ts) {
        throw new UnsupportedOperationException();
    }

    /**
     * As specified by {@link Queue#add(Object)}.
     *
     * @param t value
     * @return true
     */
    public boolean add(T t) {
        Node<T> node = new Node<T>();
        node.value = t;
        // The first node becomes both head and tail, replacing any leftover tail.
        if (isEmpty()) {
            head = tail = node;
            size++;
            return true;
        }

        tail.next = node;
        tail = tail.next;
        size++;
        return true;
    }

    /**
     * As specified by {@link Queue#element()}.
     *
     * @return head value
     * @throws NoSuchElementException when queue is empty
     */
    public T element() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }

        return head.value;
    }

    /**
     * As specified by {@link Queue#offer(Object)}.
     *
     * @param t value
     * @return true
     */
    public boolean offer(T t) {
        return add(t);
    }

    /**
     * As specified by {@link Queue#peek()}.
     *
     * @return returns value on head or null if empty
     */
    public T peek() {
        if (isEmpty()) {
            return null;
        }

        return head.value;
    }

    /**
     * As specified by {@link Queue#poll()}.
     *
     * @return removes item from head or null if empty
     */
    public T poll() {
        if (isEmpty()) {
            return null;
        }

        return removeHead();
    }

    /**
     * As specified by {@link Queue#remove()}.
     *
     * @return removes head
     * @throws NoSuchElementException if queue is empty
     */
    public T remove() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }

        return removeHead();
    }

    /**
     * Removes head from queue and returns its value
     *
     * @return head value
     */
    private T removeHead() {
        // Callers must check isEmpty first; a null head would throw.
        Node<T> node = head;
        head = head.next;
        // Cuts the removed node's link so it holds no reference into the queue.
        node.next = null;
        size--;
        return node.value;
    }

    /**
     * Node of the queue
     *
     * @param <T> value kind
     */
    class Node<T> {
        public T value;
        public Node<T> next;

        private Node() {
        }
    }
}
