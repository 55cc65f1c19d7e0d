/*
 * An ArrayList that refuses changes once frozen: each overridden mutator first calls
 * ensureModifiable, which throws UnsupportedOperationException after makeImmutable has set
 * modifiable to false. Nothing sets it back to true, so a changeable list is had by copying
 * through the collection constructor. EMPTY is one shared frozen instance.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A repeated field's list: modifiable while its message is built, made immutable when the message
 * is; a change to an immutable list throws UnsupportedOperationException.
 */
public final class ProtoList<E> extends ArrayList<E> {
    /**
     * Frozen in the static block below, so any add to this shared list throws instead of changing
     * every holder's empty list.
     */
    static final ProtoList<java.lang.Object> EMPTY = new ProtoList<>();

    static {
        EMPTY.makeImmutable();
    }

    /**
     * New lists start modifiable, including those copied from a frozen list.
     */
    private boolean modifiable = true;

    ProtoList() {
    }

    ProtoList(Collection<? extends E> elements) {
        super(elements);
    }

    public boolean isModifiable() {
        return modifiable;
    }

    /**
     * One-way switch; reads are still allowed afterwards.
     */
    public void makeImmutable() {
        modifiable = false;
    }

    /**
     * Called first in each mutator, so a frozen list throws before the superclass changes
     * anything.
     */
    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E set(int index, E element) {
        ensureModifiable();
        return super.set(index, element);
    }

    @Override
    public boolean add(E element) {
        ensureModifiable();
        return super.add(element);
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        return super.remove(index);
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        ensureModifiable();
        return super.addAll(elements);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> elements) {
        ensureModifiable();
        return super.addAll(index, elements);
    }

    @Override
    public boolean remove(java.lang.Object element) {
        ensureModifiable();
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        ensureModifiable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        ensureModifiable();
        return super.retainAll(elements);
    }

    @Override
    public void clear() {
        ensureModifiable();
        super.clear();
    }
}
