package o;

/** The item protocol's messages as far as the code names them (ItemKindVerifier, ConfigProtos.Config's items). */
public final class ItemProtos {
    private ItemProtos() {
    }

    /** One item of a config; its fields are in no file. */
    public static final class Item {
    }

    public static final class ItemDetail {
        private ItemDetail() {
        }

        /**
         * An item detail's kind. Only 0, the protocol default, is known: no file gives the other
         * values, so the verifier accepts 0 alone.
         */
        public enum Kind {
            KIND_UNSPECIFIED(0);

            private final int number;

            Kind(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            public static Kind forNumber(int number) {
                for (Kind kind : values()) {
                    if (kind.number == number) {
                        return kind;
                    }
                }
                return null;
            }
        }
    }
}
