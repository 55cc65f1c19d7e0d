package o;

import java.util.List;

/**
 * A list that can be frozen: once makeImmutable runs, isModifiable is false.
 */
interface ModifiableList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();
}
