/*
 * Schedules and cancels exact alarms keyed by work spec id. Each alarm is a PendingIntent for a
 * service, built from the intent a_2.b returns, with an integer system id as its request code.
 * scheduleAlarm looks up a stored entry for the spec id. If one exists, it reuses that entry's id
 * and cancels the old alarm; otherwise it obtains a new id through the database and stores it.
 * Either way it then calls setAlarm. cancelAlarm and setAlarm must build the same intent and
 * request code, because the system matches PendingIntents on both.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import d0.b_2;

import h4.h_2;
import h4.i_2;
import h4.k_2;

import i4.g_2;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void cancelAlarm(Context context, k_2 workSpecId, int systemId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_NO_CREATE | FLAG_IMMUTABLE
        PendingIntent service = PendingIntent.getService(context, systemId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), 603979776);
        // With FLAG_NO_CREATE, getService returns null when no matching PendingIntent exists, so
        // there is nothing to cancel and the method returns without logging.
        if (service == null || alarmManager == null) {
            return;
        }
        Logger.get().a(TAG, "Cancelling existing alarm with (workSpecId, systemId) (" + workSpecId + ", " + systemId + ")");
        alarmManager.cancel(service);
    }

    public static void scheduleAlarm(Context context, WorkDatabase workDatabase, k_2 workSpecId, long triggerTime) {
        int systemId;
        i_2 dao = workDatabase.s();
        h_2 info = dao.c(workSpecId);
        if (info != null) {
            systemId = info.c;
            // The existing id is reused as the request code, so the cancel targets the alarm set
            // by an earlier call for the same spec id.
            cancelAlarm(context, workSpecId, systemId);
        } else {
            b_2 generator = new b_2(workDatabase);
            Object result = ((WorkDatabase) generator.k).n(new g_2(generator));
            Intrinsics.checkNotNullExpressionValue(result, "workDatabase.runInTransa\u2026ANAGER_ID_KEY)\n        })");
            // The id is unboxed from the returned Number; the entry saved next stores it, so later
            // calls for this spec id take the reuse branch.
            systemId = ((Number) result).intValue();
            dao.a(new h_2(workSpecId.a, workSpecId.b, systemId));
        }
        setAlarm(context, workSpecId, systemId, triggerTime);
    }

    public static void setAlarm(Context context, k_2 workSpecId, int systemId, long triggerTime) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent service = PendingIntent.getService(context, systemId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), 201326592);
        if (alarmManager != null) {
            // Type 0 is AlarmManager.RTC_WAKEUP, so triggerTime is in wall-clock milliseconds;
            // without the system service no alarm is set.
            ExactAlarmCompat.setExact(alarmManager, 0, triggerTime, service);
        }
    }

    public static class ExactAlarmCompat {
        public static void setExact(AlarmManager alarmManager, int type, long triggerTime, PendingIntent pendingIntent) {
            alarmManager.setExact(type, triggerTime, pendingIntent);
        }
    }
}
