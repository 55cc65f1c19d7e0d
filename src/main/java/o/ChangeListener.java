package o;

/**
 * The listener a ListenerHolder carries.
 */
public interface ChangeListener {
}
