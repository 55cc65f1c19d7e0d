package o;

/** A logger that an app registers to take the platform logger's messages instead of the log. */
interface ExternalLogger {
    void error(String message, Object value);

    void warn(String message);
}
