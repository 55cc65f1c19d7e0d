package o;

/**
 * Class to find the first case-sensitive string matching among a set of patterns, with a
 * fallback in case of no match.
 */
public final class FirstMatchFinder {
  /**
   * Returns the versionMatchedValue at the first index that versionPatterns matches versionString.
   * A null versionString only matches a null entry in versionPatterns.
   * Any entries in versionPatterns without a corresponding value in versionMatchedValues will be
   * unmatchable.
   *
   * @param versionString String to match against
   * @param versionPatterns Patterns to match, in order of preference
   * @param versionMatchedValues Values to be returned if a given pattern matches.
   * @return versionMatchedValue at the corresponding position, or null if no patterns match.
   */
  public static String findMatch (String versionString, String[] versionPatterns,
      String[] versionMatchedValues) {
    ArrayChecks.checkNotNull(versionPatterns);
    ArrayChecks.checkNotNull(versionMatchedValues);

    // Only indices present in both arrays are considered.
    for (int i = 0; i < Math.min(versionPatterns.length, versionMatchedValues.length); i++) {
      // Do custom string match to also consider null versions in case of unset versionString.
      String versionPattern = versionPatterns[i];

      // Case-sensitive equality. A non-null string never matches a null pattern, because
      // equals(null) is false. With duplicate patterns the lowest index wins.
      if (versionString == null && versionPattern == null ||
          versionString != null && versionString.equals(versionPattern)) {
        return versionMatchedValues[i];
      }
    }

    // A match whose value is null also returns null, so callers cannot tell it apart from no
    // match.
    return null;
  }
}
