/*
 * Builds an expected string from the declared package and certificate digest, and an actual string
 * from the running package and its digests, then returns both with seeded hashes in an
 * IntegrityResult. The six other public methods forward to check with the same arguments, so each
 * gives the same result as check. Nothing in this class reads or assigns the static fields; they
 * start at -1L or null and are left for callers to fill.
 */
package o;

import android.content.Context;
import app.CheckConfig;

/**
 * The keyed check: package name and signing certificates together, keyed by the number the caller
 * passes, against what this build declares. The other fields are its callers' cache slots.
 */
public final class PasswordCache {
    public static long cachedAt = -1L, checkedAt = -1L, lastCheck = -1L, lastCheckTime = -1L, lastChecked = -1L, lastFetchTime = -1L, lastLoaded = -1L, lastTime = -1L, lastUpdate = -1L, loadedAt = -1L, timestamp = -1L;
    public static IntegrityResult cached, cachedData, cachedEntry, cachedInfo, cachedPassword, cachedResult, cachedValue, lastResult, result;
    /** Slots of their own for callers whose check is of another kind or key than the shared slot. */
    public static long paymentCodeActivityCheckTime = -1L, receiptListActivityCheckTime = -1L, resultActivityCheckTime = -1L, addressActivityCheckTime = -1L, cardBarcodeActivityCheckTime = -1L, cardValidationActivityCheckTime = -1L, feedbackActivityCheckTime = -1L, giftCardDetailActivityCheckTime = -1L, giftCardModelsCheckTime = -1L, loginActivityCheckTime = -1L, mediaOverlayServiceCheckTime = -1L, menuActivityCheckTime = -1L, orderSummaryActivityCheckTime = -1L, phoneEntryActivityCheckTime = -1L, restaurantActivityCheckTime = -1L, storeSearchActivityCheckTime = -1L, subscriptionPlansActivityCheckTime = -1L, transactionAdapterCheckTime = -1L, recentOrdersActivityCheckTime = -1L, favoriteStoreActivityCheckTime = -1L, locationActivityCheckTime = -1L;
    public static IntegrityResult paymentCodeActivityResult, receiptListActivityResult, resultActivityResult, addressActivityResult, cardBarcodeActivityResult, cardValidationActivityResult, feedbackActivityResult, giftCardDetailActivityResult, giftCardModelsResult, loginActivityResult, mediaOverlayServiceResult, menuActivityResult, orderSummaryActivityResult, phoneEntryActivityResult, restaurantActivityResult, storeSearchActivityResult, subscriptionPlansActivityResult, transactionAdapterResult, recentOrdersActivityResult, favoriteStoreActivityResult, locationActivityResult, timestampResult, lastTimeResult, lastCheckedResult, lastLoadedResult, checkedAtResult;
    /** The last password handed to a listener (o.PasswordCacheCallback sets it before it forwards). */
    public static Password lastPassword;

    /** Told of each password. */
    public interface Listener {
        void onPassword(Password password);
    }

    /**
     * The caller and kind arguments are never read, so only the context and the seed change the
     * result.
     */
    public static IntegrityResult check(Context context, int caller, int kind, CheckConfig seed) {
        // Both strings take the form package, colon, digests, so a difference in either part
        // changes the string.
        String expected = IntegrityCheck.DECLARED_PACKAGE + ":" + CertificateCache.declaredDigest(context);
        String actual = context.getPackageName() + ":" + CertificateCache.actualDigests(context);
        // Each hash is 31 times the seed value plus the string's hashCode, wrapping on overflow;
        // with seed 2 and hashCode 100 it is 162. The same seed goes into both hashes, so they are
        // equal exactly when the two hashCodes are. The third argument is true on every call.
        return new IntegrityResult(31 * seed.value + expected.hashCode(), 31 * seed.value + actual.hashCode(), true,
                expected, actual);
    }

    /**
     * This method and the five below it pass all four arguments straight to check.
     */
    public static IntegrityResult compute(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult fetch(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult get(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult load(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult runCheck(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult write(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }
}
