package app;

/** Thrown by the app's back-end client when an invitation request fails; the share screen shows its message. */
public class NetworkException extends Exception {
}
