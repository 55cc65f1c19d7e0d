package o;

/**
 * Whether AlarmReceiver re-arms its alarm, and after how many seconds. Null until the app sets it.
 */
public class AlarmSettings {
    private static AlarmSettings instance;
    private final boolean rescheduleEnabled;
    private final int rescheduleDelaySeconds;

    public AlarmSettings(boolean rescheduleEnabled, int rescheduleDelaySeconds) {
        this.rescheduleEnabled = rescheduleEnabled;
        this.rescheduleDelaySeconds = rescheduleDelaySeconds;
    }

    public static AlarmSettings getInstance() {
        return instance;
    }

    public static void setInstance(AlarmSettings settings) {
        instance = settings;
    }

    public boolean isRescheduleEnabled() {
        return rescheduleEnabled;
    }

    public int getRescheduleDelaySeconds() {
        return rescheduleDelaySeconds;
    }
}
