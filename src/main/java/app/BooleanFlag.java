package app;

/** A measurement setting that is either on or off. */
public interface BooleanFlag {
    boolean isEnabled();
}
