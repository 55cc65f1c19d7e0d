/*
 * Wake lock logging helpers: a key built from process, lock identity and tag, and filters that
 * drop the com.google.android.gms package name.
 */
package o;

import android.os.PowerManager;
import android.text.TextUtils;

import java.util.List;

public class WakeLockKeys {
    public static String getWakeLockKey(PowerManager.WakeLock wakeLock, String tag) {
        // Process id in the upper bits, identity hash of the lock in the lower bits
        String lockId = String.valueOf(String.valueOf((long) android.os.Process.myPid() << 32
                | java.lang.System.identityHashCode(wakeLock)));
        // A null or empty tag gives the id alone; otherwise the tag is appended. For example, pid
        // 2 and hash 7 give 8589934599, and tag x makes it 8589934599x.
        String suffix = String.valueOf(TextUtils.isEmpty(tag) ? "" : tag);
        if (suffix.length() != 0) {
            return lockId.concat(suffix);
        }
        return new String(lockId);
    }

    static List<String> filterServices(List<String> list) {
        // The list becomes null only when it holds exactly that one package; null and every other
        // list pass through unchanged.
        return (list == null || (list.size() != 1 || !"com.google.android.gms".equals(list.get(0)))) ? list : null;
    }

    static String filterPackage(String str) {
        return "com.google.android.gms".equals(str) ? null : str;
    }
}
