package o;

/**
 * Base of the exceptions that are shared rather than built anew; they carry a fixed empty stack trace.
 */
public abstract class BaseException extends Exception {
    static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];
    static boolean alwaysNew;
}
