package o;

/** Helps a connection decide how to connect (sign-in and availability); nothing is asked of it here. */
public class ConnectionHelper {
}
