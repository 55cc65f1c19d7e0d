package o;

import java.util.Iterator;

/** Walks the keys of a BundleHolder's bundle; keys cannot be removed through it. */
final class BundleIterator implements Iterator<String> {
    private final Iterator<String> keys;

    BundleIterator(BundleHolder holder) {
        this.keys = holder.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final String next() {
        return this.keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
