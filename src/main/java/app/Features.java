package app;

/** The SDK features that FeatureSwitchMap numbers for its switches (the served Facebook SDK's list has no Analysis). */
public final class Features {
    private Features() {
    }

    public enum Feature {
        Analysis, AnrReport, CrashReport, CrashShield, ThreadCheck
    }
}
