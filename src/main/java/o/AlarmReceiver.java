/*
 * Receives an alarm broadcast and hands its extras to AlarmService under a wake lock. When the
 * AlarmSettings singleton exists and has rescheduling enabled, it also arms the next one-shot
 * alarm back to this same receiver, so the alarms form a chain that repeats itself.
 */
package o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import java.util.Calendar;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    /**
     * Arms a one-shot RTC_WAKEUP alarm that rebroadcasts to this receiver i seconds from now under
     * request code i2. Because the intent and code match, a later call replaces the pending alarm
     * rather than adding a second one. For example, i = 300 sets the wall-clock trigger five
     * minutes ahead, and Calendar handles any hour or day rollover.
     */
    private void scheduleAlarm(Context context, int i, int i2) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, i2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.SECOND, i);
        alarmManager.set(AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent2 = new Intent(context, AlarmService.class);
        intent2.putExtras(intent);
        // The next alarm is scheduled whether or not the service could be started
        try {
            startWakefulService(context, intent2);
        } catch (IllegalStateException unused) {
            if (AlarmSettings.getInstance() != null && AlarmSettings.getInstance().isRescheduleEnabled()) {
                scheduleAlarm(context, AlarmSettings.getInstance().getRescheduleDelaySeconds(), 150);
            }
            return;
        } catch (Throwable th) {
            if (AlarmSettings.getInstance() != null && AlarmSettings.getInstance().isRescheduleEnabled()) {
                scheduleAlarm(context, AlarmSettings.getInstance().getRescheduleDelaySeconds(), 150);
            }
            throw th;
        }
        if (AlarmSettings.getInstance() != null && AlarmSettings.getInstance().isRescheduleEnabled()) {
            scheduleAlarm(context, AlarmSettings.getInstance().getRescheduleDelaySeconds(), 150);
        }
    }
}
