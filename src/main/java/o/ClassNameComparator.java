/*
 * Orders Util objects alphabetically by the canonical name of their runtime class; the constructor
 * argument is ignored.
 */
package o;

import java.util.Comparator;

final class ClassNameComparator implements Comparator {
    ClassNameComparator(ComparatorOwner count) {}

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Util) obj).getClass().getCanonicalName().compareTo(((Util) obj2).getClass().getCanonicalName());
    }
}
