/*
 * Pairs a name and an index with an id taken from IdGenerator.generate when the key is built.
 */
package o;

public class StampedKey {
    final String name;
    final String id;
    final int index;

    public StampedKey(String name, int index) {
        this.name = name;
        this.id = IdGenerator.generate();
        this.index = index;
    }
}
