/*
 * Clock that returns wall-clock time in milliseconds since the Unix epoch.
 */
package o;

import com.google.android.datatransport.runtime.time.Clock;

public class SystemClockSource implements Clock {
    @Override
    public long getTime() {
        return java.lang.System.currentTimeMillis();
    }
}
