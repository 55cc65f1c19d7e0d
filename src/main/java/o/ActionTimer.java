package o;

/**
 * Holds one timestamp shared by the whole process.
 */
public class ActionTimer {

    private static ActionTimer instance = null;
    /**
     * Stays 0 until touch is first called.
     */
    private long timestamp = 0;

    private ActionTimer() {

    }

    /**
     * Get the singleton instance of this class
     * @return the instance of the ActionTimer class
     */
    public static ActionTimer getInstance() {
        // Locking on the class keeps two threads from each creating an instance.
        synchronized (ActionTimer.class) {
            if (instance == null) {
                instance = new ActionTimer();
            }
            return instance;
        }
    }

    /**
     * Returns the timestamp
     * @return the timestamp
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Sets the timestamp to the current system time.
     */
    public void touch() {
        // Wall-clock milliseconds since the epoch.
        this.timestamp = java.lang.System.currentTimeMillis();
    }

}
