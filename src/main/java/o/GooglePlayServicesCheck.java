/*
 * Decides whether Google Play services may be used. The given id must own the
 * com.google.android.gms package, and that package must be signed with Google's public signature.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleSignatureVerifier;

public final class GooglePlayServicesCheck {
    public static boolean isAvailable(Context context, int appId) {
        if (!isPackageAllowed(context, appId, "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which makes the returned package info
            // carry the signatures needed for verification. A package that is not installed gives
            // false.
            return GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(packageManager.getPackageInfo("com.google.android.gms", 64));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageAllowed(Context context, int uid, String packageName) {
        return PackageQueryHelperProvider.get(context).isPackageForUid(uid, packageName);
    }
}
