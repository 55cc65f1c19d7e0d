package o;

/** Decides which connection error codes the user can resolve. */
interface ConnectionPolicy {
    boolean isResolvable(int errorCode);
}
