package o;

/**
 * The listener a ListenerConfig carries.
 */
public interface GroupClickListener {
}
