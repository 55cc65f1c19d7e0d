package app;

/** The web session of an order in progress; the web view screen only keeps it. */
public class Session {
}
