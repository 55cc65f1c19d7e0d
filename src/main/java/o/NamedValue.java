package o;

/**
 * Binds a name to a value.
 */
class NamedValue<T> {
    final String name;
    final T value;

    NamedValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
