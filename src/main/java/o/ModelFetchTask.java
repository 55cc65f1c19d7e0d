/*
 * Loads the model list cached in the MODEL_STORE shared preferences. When the cache is empty,
 * stale, or model requests are off, it refetches through ModelRegistry and stores the fetched copy
 * with the current wall-clock time. It then adds the models to the registry and enables them. Like
 * the other singleton tasks, it runs under CrashShieldHandler.
 */
package o;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

final class ModelFetchTask implements Runnable {
    public static final ModelFetchTask INSTANCE;

    static {
        INSTANCE = new ModelFetchTask();
    }

    @Override
    public final void run() {
        Throwable th;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return;
            }
            try {
                Context context = Sdk.getApplicationContext();
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                JSONObject jSONObject;
                String string = sharedPreferences.getString("models", null);
                // A null or empty stored string starts from an empty JSON object, and an empty
                // object always forces a fetch below.
                if (string != null && ((CharSequence) string).length() != 0) {
                    jSONObject = new JSONObject(string);
                } else {
                    jSONObject = new JSONObject();
                }
                // When no fetch was ever stored this reads 0, and that value goes to
                // isValidTimestamp as it is.
                long j = sharedPreferences.getLong("model_request_timestamp", 0);
                // Refetch unless requests are enabled and the stored models are present and still valid
                if (!FeatureFlags.isEnabled(FeatureFlags.Feature.ModelRequest) || jSONObject.length() == 0 || !ModelRegistry.isValidTimestamp(ModelRegistry.INSTANCE, j)) {
                    JSONObject fetchedModels = ModelRegistry.fetchModels(ModelRegistry.INSTANCE);
                    // A failed fetch returns before addModels, so even stale stored models are not
                    // registered on this run.
                    if (fetchedModels == null) {
                        return;
                    }
                    // apply() writes asynchronously, so the fetched object is used directly and
                    // not read back from preferences.
                    sharedPreferences.edit().putString("models", fetchedModels.toString()).putLong("model_request_timestamp", java.lang.System.currentTimeMillis()).apply();
                    jSONObject = fetchedModels;
                }
                ModelRegistry.addModels(ModelRegistry.INSTANCE, jSONObject);
                ModelRegistry.enableModels(ModelRegistry.INSTANCE);
                return;
            } catch (Exception unused) {
                return;
            } catch (Throwable th2) {
                th = th2;
                CrashShieldHandler.handleThrowable(th, this);
            }
        } catch (Throwable th3) {
            th = th3;
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
