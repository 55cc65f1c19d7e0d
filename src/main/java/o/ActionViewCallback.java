/*
 * Interface for binding to an ActionSource, with a nested Host that returns and applies
 * ActionEntry values.
 */
package o;

public interface ActionViewCallback {
    interface Host {
        ActionEntry getWindowTitle();

        void apply(ActionEntry action, int actionKey);

        boolean isEnabled();
    }

    void bind(ActionSource propertySetter);
}
