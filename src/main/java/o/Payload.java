package o;

/** The progress that a WidthHolder response carries. */
public class Payload {
}
