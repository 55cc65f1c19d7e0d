/*
 * Wraps AppOpsManager calls that exist only from API 23 on. Below that level no system call is
 * made: permissionToOp returns null and noteOp returns 1.
 */
package app;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsCompat
{

    public static String permissionToOp(final String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            return AppOpsManager.permissionToOp(permission);
        }
        return null;
    }

    public static int noteOp(final Context context, final String op, final String proxiedPackageName) {
        if (Build.VERSION.SDK_INT >= 23) {
            // The no-throw variant returns a mode code instead of throwing a SecurityException for
            // a denied op.
            return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, proxiedPackageName);
        }
        return 1;
    }
}
