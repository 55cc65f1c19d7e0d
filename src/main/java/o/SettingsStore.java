package o;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

/** The clock that the crash-reporting settings (o.SettingsReader) date their expiry by. */
public interface SettingsStore extends CurrentTimeProvider {
}
