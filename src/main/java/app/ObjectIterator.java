package app;

import java.util.Iterator;

/** An iterator whose elements come from nextElement. */
interface ObjectIterator extends Iterator {
    java.lang.Object nextElement();
}
