package o;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A repeated field's list: modifiable while its message is built, made immutable when the message
 * is; a change to an immutable list throws UnsupportedOperationException.
 */
public final class ProtoList<E> extends ArrayList<E> {
    static final ProtoList<java.lang.Object> EMPTY = new ProtoList<>();

    static {
        EMPTY.makeImmutable();
    }

    private boolean modifiable = true;

    ProtoList() {
    }

    ProtoList(Collection<? extends E> elements) {
        super(elements);
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public E set(int index, E element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.set(index, element);
    }

    @Override
    public boolean add(E element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }

    @Override
    public E remove(int index) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.remove(index);
    }

    @Override
    public void add(int index, E element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.addAll(elements);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> elements) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.addAll(index, elements);
    }

    @Override
    public boolean remove(java.lang.Object element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.retainAll(elements);
    }

    @Override
    public void clear() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        super.clear();
    }
}
