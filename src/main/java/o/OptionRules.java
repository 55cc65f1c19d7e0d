package o;

import java.util.HashSet;
import java.util.Set;

/** Ids of the options that applyOptions never unchecks when another option is applied. */
public class OptionRules {
    public static final Set<Long> fixedOptionIds = new HashSet<>();
}
