package o;

/**
 * Base of the components; SingletonComponent passes no arguments on.
 */
public abstract class Component {
    protected Component(Object owner, Object config) {
    }
}
