package o;

/** The option messages of the app's protos. */
final class OptionProtos {
    private OptionProtos() {
    }

    /** An option. */
    static final class Option {
        private Option() {
        }

        /** An option's mode; only the unspecified mode (0) is known. */
        enum Mode {
            MODE_UNSPECIFIED(0);

            private final int number;

            Mode(int number) {
                this.number = number;
            }

            int getNumber() {
                return number;
            }

            static Mode forNumber(int number) {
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
