/*
 * Compares the app's signing certificates with the one this build declares. check turns the
 * declared hex string into bytes and hashes them with SHA-256. It hashes each certificate the
 * package manager reports for this package the same way. It then returns both digest texts, with
 * their String hash codes, in an IntegrityResult. Six other entry points forward to check with the
 * same arguments, and none of the methods touches the static slots.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * The certificate check: the SHA-256 digests of the signing certificates the package manager reports
 * for the running app against the certificate this build declares (R.string.signing_certificate, hex).
 * The other fields are its callers' cache slots.
 */
public final class CertificateCache {
    /**
     * Timestamp slots start at -1 and result slots start at null; this class never writes them.
     */
    public static long cachedAt = -1L, checkedAt = -1L, lastCheck = -1L, lastCheckTime = -1L, lastFetch = -1L, lastLoadTime = -1L, lastLoaded = -1L, lastUpdate = -1L, loadedAt = -1L, timestamp = -1L;
    public static IntegrityResult cached, cachedCert, cachedCertificate, cachedData, cachedEntry, cachedInfo, cachedResult, certificate, lastResult, result;

    public static IntegrityResult check(Context context, int caller, int kind) {
        String expected = declaredDigest(context);
        String actual = actualDigests(context);
        // When the app has exactly the declared certificate, both strings, and so both hash codes,
        // are equal. A second certificate adds a comma and another digest, so the two then differ.
        return new IntegrityResult(expected.hashCode(), actual.hashCode(), false, expected, actual);
    }

    public static IntegrityResult fetch(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }

    public static IntegrityResult get(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }

    public static IntegrityResult getSettingsObj(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }

    public static IntegrityResult load(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }

    public static IntegrityResult runCheck(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }

    public static IntegrityResult verify(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }

    static String declaredDigest(Context context) {
        String hex = context.getString(R.string.signing_certificate);
        // An odd trailing character is dropped: a 65-character string still gives 32 bytes.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair of hex characters becomes one byte. The cast wraps 80 to ff onto negative
            // bytes, so ff becomes -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return sha256(bytes);
    }

    /** Digests of every signing certificate, sorted and joined with ','; empty when there are none. */
    static String actualDigests(Context context) {
        Signature[] signatures;
        try {
            signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup counts as having no signatures, and the resulting empty text can
            // never equal a 64-character digest.
            signatures = null;
        }
        if (signatures == null) {
            return "";
        }
        String[] digests = new String[signatures.length];
        for (int i = 0; i < signatures.length; i++) {
            digests[i] = sha256(signatures[i].toByteArray());
        }
        // Sorting makes the result independent of the order in which the certificates are listed.
        Arrays.sort(digests);
        return String.join(",", digests);
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                // %02x keeps a leading zero and prints negative bytes unsigned, so every digest is
                // 64 lowercase hex characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
