/*
 * Hands out a new logger object on each call; the tag is not stored.
 */
package o;

public class Logger3 {
    private Logger3(String tag) {
    }

    public static Logger3 getLogger(String tag) {
        return new Logger3(tag);
    }
}
