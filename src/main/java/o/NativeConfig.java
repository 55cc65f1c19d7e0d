package o;

/**
 * The generated native configuration message's settings. Its mode enum's values are in no file of the tree: it
 * holds the zero value that every generated enum has.
 */
final class NativeConfig {
    private NativeConfig() {
    }

    static final class Settings {
        private Settings() {
        }

        enum Mode {
            DEFAULT(0);

            private final int number;

            Mode(int number) {
                this.number = number;
            }

            int getNumber() {
                return number;
            }

            /** The mode of that number, or null for an unknown number. */
            static Mode fromNumber(int number) {
                for (Mode mode : values()) {
                    if (mode.number == number) {
                        return mode;
                    }
                }
                return null;
            }
        }
    }
}
