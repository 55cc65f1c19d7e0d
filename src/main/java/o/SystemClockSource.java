package o;

/**
 * Wall-clock milliseconds since the epoch, which jump when the device clock is changed.
 */
public class SystemClockSource implements TimeSource {
    @Override
    public long read() {
        return java.lang.System.currentTimeMillis();
    }
}
