package app;

/** Receives the arguments that a DeferredCall captured, when the call runs. */
interface DeferredTarget {
    void receive(String s, String path, java.lang.Object source, long delay);
}
