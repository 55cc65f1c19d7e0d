package o;

/** Answers whether measurement's configuration flags are on, for the app or for one scope of it. */
class ConfigComponent {
    boolean isEnabled(ConfigFlag<Boolean> flag) {
        return Boolean.TRUE.equals(flag.get());
    }

    /** No scope has flags of its own, so a scope reads the app's flag. */
    boolean isEnabled(String scope, ConfigFlag<Boolean> flag) {
        return isEnabled(flag);
    }
}
