package o;

abstract class DeferredInitializer extends BaseComponent {
    private boolean initialized;

    DeferredInitializer(ComponentConfig componentConfig) {
        super(componentConfig);
        // Registers this with the registry while the superclass constructor runs, before subclass
        // fields are set.
        registry.write(this);
    }

    /**
     * True when the component initializes itself later through forceInitialize(); initialize()
     * then leaves it uninitialized.
     */
    protected abstract boolean initializesItself();

    final boolean isInitialized() {
        return initialized;
    }

    protected final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        // A second call throws once an earlier call has set the flag.
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!initializesItself()) {
            registry.componentInitialized();
            initialized = true;
        }
    }

    /**
     * Bypasses initializesItself(), running prepareInitialization() before the registry is
     * notified; throws if already initialized.
     */
    public final void forceInitialize()
    {
        if(initialized)
            throw new IllegalStateException("Can't initialize twice");
        prepareInitialization();
        registry.componentInitialized();
        initialized = true;
    }

    protected void prepareInitialization() {
    }
}
