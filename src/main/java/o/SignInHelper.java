package o;

/** A sign-in that a connection started and may cancel. */
interface SignInHelper {
    void cancel();
}
