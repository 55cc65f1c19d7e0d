/*
 * Runnable that sets a runtime's default data-collection flag, logs when the default already had
 * that value or when the effective state disagrees, then notifies the controller.
 */
package app;

final class DataCollectionUpdater implements Runnable {
    private final CollectionController controller;
    private final boolean enabled;

    DataCollectionUpdater(CollectionController controller, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Both states are captured before the setter runs, since the comparisons below need the
        // values from before the change.
        boolean wasEnabled = this.controller.runtime.isCollectionEnabled();
        boolean previousDefault = this.controller.runtime.isDefaultCollectionEnabled();
        this.controller.runtime.setDefaultCollectionEnabled(this.enabled);
        if (previousDefault == this.enabled) {
            this.controller.runtime.getLogger().debug().log("Default data collection state already set to", Boolean.valueOf(this.enabled));
        }
        // Warns when the effective state stayed the same as before, or when it now differs from
        // the new default.
        if (this.controller.runtime.isCollectionEnabled() == wasEnabled || this.controller.runtime.isCollectionEnabled() != this.controller.runtime.isDefaultCollectionEnabled()) {
            this.controller.runtime.getLogger().warn().log("Default data collection is different than actual status", Boolean.valueOf(this.enabled), Boolean.valueOf(wasEnabled));
        }
        // Runs on every call, including when nothing changed.
        this.controller.onDataCollectionChanged();
    }
}
