package app;

/** The one switch that FeatureToggleSupplier serves: a yes/no check with no arguments. */
public interface FeatureToggle extends o.FeatureFlag {
}
