/*
 * Error event with a description and a fatal flag that can merge into another event and print
 * itself through the base formatter.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;

public final class ErrorEvent extends BaseEvent
{
    public String description;
    public boolean fatal;
    
    @Override
    public final void copyTo(final BaseEvent baseEvent) {
        // The target must be an ErrorEvent or the cast throws; a null or empty description and a
        // false fatal flag leave the target's values unchanged.
        final ErrorEvent errorEvent = (ErrorEvent)baseEvent;
        if (!TextUtils.isEmpty(this.description)) {
            errorEvent.description = this.description;
        }
        if (this.fatal) {
            errorEvent.fatal = this.fatal;
        }
    }
    
    @Override
    public final String toString() {
        final HashMap hashMap = new HashMap();
        hashMap.put("description", this.description);
        hashMap.put("fatal", this.fatal);
        return this.format(hashMap);
    }
}
