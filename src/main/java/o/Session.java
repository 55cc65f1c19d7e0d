package o;

import java.io.Serializable;

/**
 * The signed-in user's session. Screens pass it in a Bundle under BundleKeys.SESSION, and
 * SessionService hands it across a Binder.
 */
public class Session implements Serializable {
}
