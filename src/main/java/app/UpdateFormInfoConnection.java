package app;

/** The connection that a call's outcome is reported to. */
interface UpdateFormInfoConnection {
    void fail(RuntimeException error);
}
