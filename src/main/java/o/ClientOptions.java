package o;

/** The executor options that HttpStack's trackers are built with. */
public class ClientOptions {
}
