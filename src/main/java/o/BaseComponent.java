package o;

/** A measurement component that registers with its registry. */
abstract class BaseComponent {
    protected final ComponentConfig registry;

    BaseComponent(ComponentConfig registry) {
        this.registry = registry;
    }
}
