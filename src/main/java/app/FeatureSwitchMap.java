/*
 * Lookup tables that map each Features.Feature constant's ordinal to a case number from 1 to 5, of
 * the kind used to switch over the enum. A static initializer fills two tables with the same
 * numbers.
 */
package app;

public final class FeatureSwitchMap {
    /**
     * Sized by values().length, so any constant not assigned below maps to 0.
     */
    public static final int[] $SwitchMap$app$Features$Feature = new int[Features.Feature.values().length];
    public static final int[] $SwitchMap$app$Features$Feature$;

    static {
        $SwitchMap$app$Features$Feature[Features.Feature.Analysis.ordinal()] = 1;
        $SwitchMap$app$Features$Feature[Features.Feature.AnrReport.ordinal()] = 2;
        $SwitchMap$app$Features$Feature[Features.Feature.CrashReport.ordinal()] = 3;
        $SwitchMap$app$Features$Feature[Features.Feature.CrashShield.ordinal()] = 4;
        $SwitchMap$app$Features$Feature[Features.Feature.ThreadCheck.ordinal()] = 5;
        // The second table is created after the first is filled and receives identical numbers;
        // for example ThreadCheck maps to 5 in both.
        $SwitchMap$app$Features$Feature$ = new int[Features.Feature.values().length];
        $SwitchMap$app$Features$Feature$[Features.Feature.Analysis.ordinal()] = 1;
        $SwitchMap$app$Features$Feature$[Features.Feature.AnrReport.ordinal()] = 2;
        $SwitchMap$app$Features$Feature$[Features.Feature.CrashReport.ordinal()] = 3;
        $SwitchMap$app$Features$Feature$[Features.Feature.CrashShield.ordinal()] = 4;
        $SwitchMap$app$Features$Feature$[Features.Feature.ThreadCheck.ordinal()] = 5;
    }
}
