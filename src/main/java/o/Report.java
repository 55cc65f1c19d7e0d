/*
 * Holds one crash-report file entry, a name plus its bytes, which can only be made through a
 * builder that checks both are set. Report and Files cannot be instantiated and only group Entry.
 */
package o;

/** A crash report's parts that its files are packed into (GzipRequestBody). */
public final class Report {
    private Report() {
    }

    public static final class Files {
        private Files() {
        }

        /** One named file of the report with its (gzipped) contents. */
        public static final class Entry {
            private final String name;
            private final byte[] contents;

            private Entry(String name, byte[] contents) {
                this.name = name;
                this.contents = contents;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns the stored array itself, and the constructor stores the array as passed, so
             * a caller's changes to it show in the entry.
             */
            public byte[] getContents() {
                return contents;
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private String name;
                private byte[] contents;

                public Builder setName(String name) {
                    this.name = name;
                    return this;
                }

                public Builder setContents(byte[] contents) {
                    this.contents = contents;
                    return this;
                }

                public Entry build() {
                    // Fails when either property is unset, and the message names each missing one;
                    // with neither set it reads "Missing required properties: filename contents".
                    if (name == null || contents == null) {
                        throw new IllegalStateException("Missing required properties:" + (name == null ? " filename" : "") + (contents == null ? " contents" : ""));
                    }
                    return new Entry(name, contents);
                }
            }
        }
    }
}
