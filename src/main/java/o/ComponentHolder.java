package o;

/**
 * The shared instance SingletonComponent hands out.
 */
public abstract class ComponentHolder extends SingletonComponent {
}
