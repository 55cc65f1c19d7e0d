package o;

/** A logger that ConsoleLoggerFactory hands out: messages, tagged messages and errors. */
abstract class Logger2 {
    public abstract boolean isEnabled();

    public abstract void log(String message);

    public abstract void log(String tag, String message);

    public abstract void logError(String message, Throwable t);
}
