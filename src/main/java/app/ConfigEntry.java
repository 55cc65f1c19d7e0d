package app;

/** A configuration entry; TimeoutConfig exposes one as a long and an int. */
public interface ConfigEntry {
}
