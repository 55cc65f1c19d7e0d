/*
 * Interface that maps a name to a Scope, an enum whose four constants each carry a fixed code from
 * 0 to 3.
 */
package app;

public interface UsageScopeProvider {
    
    public enum Scope {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        Scope(int i) {
            this.code = i;
        }

        public int getCode() {
            return this.code;
        }
    }

    Scope getScope(String name);
}
