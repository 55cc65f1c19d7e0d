package o;

/** A load's answer that reports a failure instead of data; the screens that get one stop loading. */
public class ErrorResult {
}
