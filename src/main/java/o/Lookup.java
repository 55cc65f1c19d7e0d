package o;

/** What a lookup task (o.LoadTask) asks for: the name of the table or kind of entry. */
final class Lookup {
    final String name;

    Lookup(String name) {
        this.name = name;
    }
}
