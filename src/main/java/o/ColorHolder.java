/*
 * Pairs a caller-supplied item list with a name fetched from NameProvider at construction.
 */
package o;

import java.util.List;

public class ColorHolder {
    List<Item> items;
    String name;
    
    public ColorHolder(final List<Item> items) {
        this.name = NameProvider.get();
        this.items = items;
    }
}
