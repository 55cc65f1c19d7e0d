package o;

/** What BitmapProcessor.process gives back. */
public class BitmapProcessResult {
}
