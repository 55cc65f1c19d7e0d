/*
 * Checked exception that carries only a message, used to signal configuration errors.
 */
package o;

public class ConfigException extends Exception {

    private static final long serialVersionUID = -3858933897016432281L;

    public ConfigException(String message) {
        super(message);
    }
}
