/*
 * Immutable value pairing a non-null name with an enabled flag; equality, hashing and the string
 * form are all built from both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    private final boolean enabled;
    private final String name;

    public GateKeeper(String name, boolean enabled) {
        // Throws at construction on a null name, so the null branch in hashCode is never taken for
        // objects built here.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof GateKeeper) {
            object = (GateKeeper)object;
            if (Intrinsics.areEqual((java.lang.Object)this.name, (java.lang.Object)((GateKeeper)object).name)) {
                if (this.enabled == ((GateKeeper)object).enabled) return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        java.lang.Object object = this.name;
        int nameHash = object != null ? object.hashCode() : 0;
        boolean value = this.enabled;
        int one = 1;
        int valueHash = value ? 1 : 0;
        if (valueHash != 0) {
            valueHash = one;
        }
        // Example: name "a" (hash 97) with enabled true gives 97 * 31 + 1 = 3008; with enabled
        // false it gives 3007.
        return nameHash * 31 + valueHash;
    }

    @Override
    public String toString() {
        // The flag is printed under the label value.
        return "GateKeeper(name=" + this.name + ", value=" + this.enabled + ")";
    }
}
