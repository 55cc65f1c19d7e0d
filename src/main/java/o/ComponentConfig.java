package o;

import java.util.ArrayList;
import java.util.List;

/** The registry of measurement's deferred components: they register, and tell it once initialized. */
class ComponentConfig {
    private final List<DeferredInitializer> components = new ArrayList<>();
    private int initialized;

    synchronized void write(DeferredInitializer component) {
        components.add(component);
    }

    synchronized void componentInitialized() {
        initialized++;
    }

    synchronized boolean allInitialized() {
        return initialized >= components.size();
    }
}
