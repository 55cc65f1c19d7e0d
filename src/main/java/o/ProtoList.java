package o;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A repeated field's list: modifiable while its message is built, made immutable when the message
 * is; a set on an immutable list throws UnsupportedOperationException.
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
}
